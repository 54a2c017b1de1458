/*
 * A camera QR scanner that redeems a prepaid code by sending the scanned text to PrePaidRepository
 * along with the session token. The fragment is also the repository's RepositoryListener, so each
 * result comes back through onSuccessResponse or onFailureResponse. Scans are throttled to one
 * every 2.5 seconds, and text that parses as a web URL is rejected. The camera preview is started
 * in onResume and released in onPause. A success refreshes account details and, once its dialog is
 * dismissed, switches the host to the dashboard.
 */
package app.fragments

import aaaa.activities.MainDashBoardActivity
import app.helpers.AppUiHelper
import app.helpers.Utils
import aaaa.listeners.HomeListener
import aaaa.listeners.RepositoryListener
import aaaa.newApis.viewModels.NewLoginViewModel
import app.repositories.PrePaidRepository
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import app.binding.ScanPurchaseFragmentBinding
import dialogs.AppDialogs
import io.velralin.dashboard.R
import managers.UtilityCallback
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL
import zentaTix.YumyAppPusher

@Suppress("DEPRECATION")
class PrepaidQrScanFragment : Fragment(), RepositoryListener {
    /**
     * Time of the last accepted scan on the elapsedRealtime clock; rejected or throttled scans
     * leave it unchanged.
     */
    private var lastScanTime: Long = 0
    private lateinit var binding: ScanPurchaseFragmentBinding
    private lateinit var codeScanner: CodeScanner
    private lateinit var homeListener: HomeListener
    private lateinit var loginViewModel: NewLoginViewModel
    /**
     * Passing this fragment makes it the receiver of the repository's success and failure
     * callbacks.
     */
    private val presenter = PrePaidRepository(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScanPurchaseFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScanner()
    }

    private fun setupScanner() {
        // Scoped to this fragment, so the account refresh in onSuccessResponse runs on this
        // fragment's own view model instance.
        loginViewModel = ViewModelProvider(this)[NewLoginViewModel::class.java]

        codeScanner = CodeScanner(requireContext(), binding.scannerView).apply {
            // Scanner settings
            setCamera(-1)
            setFormats(CodeScanner.ALL_FORMATS)
            setAutoFocusMode(AutoFocusMode.SAFE)
            setScanMode(ScanMode.SINGLE)
            setAutoFocusEnabled(true)
            setFlashEnabled(false)

            // Set a callback for when a barcode is successfully scanned
            setDecodeCallback { result ->
                requireActivity().runOnUiThread {
                    val currentTime = SystemClock.elapsedRealtime()
                    val delay = 2500 // 2.5 seconds in milliseconds

                    // Check if enough time has passed since the last QR scan
                    if (currentTime - lastScanTime >= delay) {
                        lastScanTime = currentTime

                        // Only non-empty text that is not a web URL is sent, wrapped as a JSON
                        // object with a single "code" field; empty text and URL-shaped text both
                        // produce the toast.
                        if (result.text.isNotEmpty() && !isValidUrl(result.text.toString())) {
                            val jsonObject = JSONObject()
                            jsonObject.put("code", result.text.toString())
                            presenter.scanPrePaidCode(
                                jsonObject.toString(),
                                Utils.getSessionToken(requireContext())
                            )
                        } else {
                            Toast.makeText(requireActivity(), "Invalid Qr Code ", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }

            // Set a callback for when the scanner initialization fails
            setErrorCallback { exception ->
                requireActivity().runOnUiThread {
                    Toast.makeText(
                        requireActivity(),
                        "Camera initialization error: ${exception.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Set up a click listener for the scanner view to manually start scanning
        binding.scannerView.setOnClickListener {
            // Tapping restarts the preview, for example after single scan mode has stopped it
            // following a decode.
            codeScanner.startPreview()
        }
    }


    /**
     * Returns true only when the string constructs a java.net.URL and also passes both URLUtil and
     * the WEB_URL pattern. A plain code with no scheme makes the constructor throw, so the result
     * is false and the code gets submitted.
     */
    private fun isValidUrl(urlString: String): Boolean {
        return try {
            URL(urlString)
            URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(
                urlString
            ).matches()
        } catch (e: MalformedURLException) {
            false
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement HomeListener, because onResume and the success dialog both call
        // it.
        homeListener = context as HomeListener
    }

    override fun onPause() {
        // Called before super.onPause, so every pause is paired with the startPreview call in onResume.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        YumyAppPusher.trackScreen(screenName = "prepaid_subscription_screen")
        // Paired with releaseResources in onPause, so the camera is open only while the fragment
        // is resumed.
        codeScanner.startPreview()
        homeListener.onHomeDataChangeListener(
            false,
            true,
            false,
            0,
            0,
            getString(R.string.dashboard_title),
            0,
            0
        )
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d("verifyPrePaid", "onSuccessResponse: $result")
        AnalyticsTracker.logScreenView(requireContext(), "prepaid_subscription_create")
        // Refreshes the account after a successful redemption so that other screens pick up the
        // new subscription state.
        loginViewModel.fetchAccountDetails()
        AppUiHelper.showResponseDialog(
            requireContext(), requireActivity(), getString(R.string.successfull), getString(R.string.scan_success), object :
                UtilityCallback {
                override fun onResponse(status: Boolean) {
                    // Navigates to the dashboard whatever status the dialog reports.
                    homeListener.onFragmentChangeListener(DashboardFragment())
                }
            }
        )
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d("verifyPrePaid", "onFailureResponse: $error")
        try {
            // If the host is not a MainDashBoardActivity, this cast throws and the catch below
            // shows a generic toast instead of the error dialog.
            val context = requireContext() as MainDashBoardActivity
            AnalyticsTracker.logScreenView(context, "prepaid_subscription_failed")
            AppDialogs.showGeneralDialog(
                requireContext() as MainDashBoardActivity,
                getString(R.string.app_name),
                error,
                false,
                0
            )
        } catch (e: Exception) {
            Toast.makeText(context,"Something went wrong, please try later.", Toast.LENGTH_SHORT).show()
        }
    }

}
