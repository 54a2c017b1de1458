/*
 * Drives the child device setup screen, which shows either a text instruction panel or a QR code
 * panel depending on the activation_funnel config value. onViewCreated picks the panel and may ask
 * DashBoardViewModel for a QR code. setupViews then wires StepThreeViewModel and the click
 * listeners, and a device list observer is attached last. Clicks flow through onClick: the done
 * buttons show the shared loading dialog and either open help or ask StepThreeViewModel to load
 * children, and that view model's status value later closes the dialog and routes onward. QR
 * strings arrive through qrCodeObserver, are cached in qrCode and drawn by showQrCode.
 */
package app.fragments

import aaaa.activities.MainDashBoardActivity
import app.helpers.Logger2
import app.helpers.PrefsUtils
import aaaa.viewModels.DashBoardViewModel
import aaaa.viewModels.StepThreeViewModel
import analytics.AnalyticsTracker
import app.binding.GetStartBinding
import app.qrcode.QrCodeBuilder
import app.ellevel.AppConfigVoneElleVel
import app.velralin.Utils2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cache.DevicesListElleVel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dialogs.AppDialogs
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import seldaLin.models.devicesListModels.DeviceListModel
import zentaTix.YumyAppPusher
import zentaTix.ui.SupportChatRebornActivity

/**
 * Acts as its own click listener. onClick dispatches by view id, so each view wired in setupViews
 * needs a matching branch there.
 */
class ChildDeviceSetupFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in setupViews, so both done handlers rely on setupViews having run in onViewCreated
     * before any click arrives.
     */
    private lateinit var stepThreeViewModel: StepThreeViewModel
    /**
     * Assigned in onViewCreated before setupViews registers the cant_login listener that calls
     * requestQrCode on it.
     */
    private lateinit var dashboardViewModel: DashBoardViewModel

    /**
     * Set in onCreateView. Every view lookup goes through safe calls, so a null binding just skips
     * that lookup.
     */
    private var binding: GetStartBinding? = null
    /**
     * Holds the last non-empty QR string received. While it is empty or blank, cant_login requests
     * a new code instead of redrawing.
     */
    private var qrCode = ""
    /**
     * Created on first use with requireContext, so the first show or dismiss must happen while the
     * fragment is attached. One instance is shared by both done buttons, statusObserver, the
     * delayed dismissals and onResume.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Leaves this screen for DashboardFragment once the cached device list has any entry, unless
     * first_child_setup is true. The flag is read again on each emission, with false as the
     * default. For example, one device and no stored flag replaces this fragment, while an empty
     * list does nothing.
     */
    private fun observeDeviceList() {
        val deviceListElleVel = DevicesListElleVel.getInstance(requireContext())
        deviceListElleVel.getAllDevicesLive()?.observe(
            viewLifecycleOwner,
            Observer { mList: List<DeviceListModel> ->
                val firstSetup = PrefsUtils.getBoolean2(requireContext(), "first_child_setup",false)
                Log.d("DevicesListElleVel", "firstSetup ${firstSetup} getListObserver: mList inside get started ${mList.size}")
                if(mList.isNotEmpty() && !firstSetup){
                    (requireActivity() as MainDashBoardActivity).onFragmentChangeListener(DashboardFragment())
                }
            })
    }

    /**
     * Created with the fragment and attached in onViewCreated to the view model's QR code
     * LiveData.
     */
    private val qrCodeObserver = androidx.lifecycle.Observer<String> {
        handleQrCodeUpdate(it)
    }

    /**
     * Registering statusObserver with viewLifecycleOwner means status changes are only delivered
     * while the view is active. The QR done button is given the difficulty label here, so its
     * first tap takes the help branch of handleQrDoneClick. The plain done button's label is not
     * set here.
     */
    private fun setupViews() {
        stepThreeViewModel = ViewModelProvider(this)[StepThreeViewModel::class.java]
        stepThreeViewModel.integerLiveData.observe(viewLifecycleOwner, statusObserver)
        setupPlaceholder()
        setInstructionText()
        setQrInstructionText()
        binding?.instructionLayout?.findViewById<Button>(R.id.done_It)?.setOnClickListener(this)
        binding?.instructionLayout?.findViewById<TextView>(R.id.cant_login)?.setOnClickListener(this)
        binding?.instructionLayout?.findViewById<AppCompatTextView>(R.id.shareJrAppTv)?.setOnClickListener(this)
        binding?.qrInstructionLayout?.findViewById<Button>(R.id.qr_done_It)?.setOnClickListener(this)
        binding?.qrInstructionLayout?.findViewById<TextView>(R.id.qr_cant_login)?.setOnClickListener(this)
        binding?.qrInstructionLayout?.findViewById<AppCompatTextView>(R.id.shareJrAppTvQr)?.setOnClickListener(this)

        binding?.qrInstructionLayout?.findViewById<TextView>(R.id.qr_done_It)?.setText(getString(R.string.having_diffiulty))
    }

    /**
     * Branches on the done button's current label. If it equals the having-difficulty text, help
     * is opened and the label is switched to the step 2 done text, so the next tap loads children
     * instead. The installation_funnel config picks the help target: value 1 opens support chat
     * with a preset message. Any other value opens a link, and a missing config becomes the text
     * null, not 1.
     */
    private fun handleDoneClick() {
        val btnText = binding?.instructionLayout?.findViewById<TextView>(R.id.done_It)?.text
        if (btnText.toString() == getString(R.string.having_diffiulty)) {
            try {
                val appConfigVone = AppConfigVoneElleVel.getInstance(requireContext())
                    .getAppConfig("installation_funnel")
                if (appConfigVone?.configValue.toString() == "1") {
                    try {
                        startActivity(Intent(requireContext(), SupportChatRebornActivity::class.java)
                            .putExtra("from_notification", false)
                            .putExtra("message_support", "I am having difficulty with the Child Device Setup."))

                        binding?.instructionLayout?.findViewById<TextView>(R.id.done_It)?.setText(
                            getString(R.string.step_2_done_button)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Platform check on fixed literals: only the Android link is opened
                    if ("android" == "android") {
                        binding?.instructionLayout?.findViewById<TextView>(R.id.done_It)
                            ?.setText(getString(R.string.step_2_done_button))
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            getString(R.string.android_activation_link).toUri()
                        )
                        startActivity(intent)
                    } else if ("android" == "ios") {
                        binding?.instructionLayout?.findViewById<TextView>(R.id.done_It)
                            ?.setText(getString(R.string.step_2_done_button))
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            getString(R.string.ios_activation_link).toUri()
                        )
                        startActivity(intent)
                    } else {
                        binding?.instructionLayout?.findViewById<TextView>(R.id.done_It)
                            ?.setText(getString(R.string.step_2_done_button))
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            getString(R.string.child_adapter_activate_link).toUri()
                        )
                        startActivity(intent)
                    }
                    // Two seconds after the link is launched, the loader is closed only if the
                    // fragment is still added, visible and resumed. If the browser is in front,
                    // onResume closes it on return instead.
                    try {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            dismissLoaderAfterDelay()
                        }, 2000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // Any failure reading the config or starting an activity closes the loader and
                // shows a generic alert. A failure while showing that alert is ignored.
                loadingDialog.dismiss()
                try {
                    Utils2.showGeneralDialog(
                        requireContext() as Activity,
                        getString(R.string.step_2_alert_content_2)
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            // The loader shown in onClick stays open until statusObserver receives the outcome of
            // loadChildren.
            stepThreeViewModel.loadChildren()
        }
    }

    /**
     * Logs, then closes the loader only when the fragment is on screen and resumed. Otherwise it
     * leaves the dialog for onResume to close.
     */
    private fun dismissLoaderAfterDelay() {
        Logger2.log("loader", "close")
        if (isAdded && isVisible && isResumed) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Mirrors handleDoneClick for the QR panel, but the non-support branch always opens the
     * Android activation link. Because setupViews gives this button the difficulty label, the
     * first tap opens help and later taps load children.
     */
    private fun handleQrDoneClick() {
        val btnText = binding?.qrInstructionLayout?.findViewById<TextView>(R.id.qr_done_It)?.text
        if (btnText.toString() == getString(R.string.having_diffiulty)) {
            try {
                val appConfigVone = AppConfigVoneElleVel.getInstance(requireContext())
                    .getAppConfig("installation_funnel")
                if (appConfigVone?.configValue.toString() == "1") {
                    try {
                        startActivity(Intent(requireContext(), SupportChatRebornActivity::class.java)
                            .putExtra("from_notification", false)
                            .putExtra("message_support", "I am having difficulty with the Child Device Setup."))

                        binding?.qrInstructionLayout?.findViewById<TextView>(R.id.qr_done_It)?.setText(
                            getString(R.string.step_2_done_button)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding?.qrInstructionLayout?.findViewById<TextView>(R.id.qr_done_It)
                        ?.setText(getString(R.string.step_2_done_button))
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        getString(R.string.android_activation_link).toUri()
                    )
                    startActivity(intent)
                    try {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            dismissQrLoaderAfterDelay()
                        }, 2000)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                loadingDialog.dismiss()
                try {
                    Utils2.showGeneralDialog(
                        requireContext() as Activity,
                        getString(R.string.step_2_alert_content_2)
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            stepThreeViewModel.loadChildren()
        }
    }

    /**
     * Same visibility check as dismissLoaderAfterDelay, run two seconds after the QR panel's
     * activation link opens.
     */
    private fun dismissQrLoaderAfterDelay() {
        Logger2.log("loader", "close")
        if (isAdded && isVisible && isResumed) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Builds the instruction sentence from five string resources, with black text for the odd
     * parts and orange for the second and fourth. Every part after the first gets a leading space
     * so the pieces read as one sentence. Each span covers its whole piece, from index 0 to its
     * length.
     */
    private fun setInstructionText() {
        val spannableBuilder = SpannableStringBuilder()
        val iLbl0 = SpannableString(requireContext().getString(R.string.open_velralin_string_1))
        iLbl0.setSpan(ForegroundColorSpan(
                requireContext().getColor(R.color.color_black_shade_2)), 0, iLbl0.length, 0)
        spannableBuilder.append(iLbl0)
        val iLbl1 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_2)}")
        iLbl1.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.orange_reborn)), 0, iLbl1.length, 0)
        spannableBuilder.append(iLbl1)
        val iLbl2 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_3)}")
        iLbl2.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_black_shade_2)), 0, iLbl2.length, 0)
        spannableBuilder.append(iLbl2)
        val iLbl3 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_4)}")
        iLbl3.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.orange_reborn)), 0, iLbl3.length, 0)
        spannableBuilder.append(iLbl3)
        val iLbl4 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_5)}")
        iLbl4.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_black_shade_2)), 0, iLbl4.length, 0)
        spannableBuilder.append(iLbl4)
        binding?.instructionLayout?.findViewById<TextView>(R.id.first_Sentence)?.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds the same five-part coloured sentence as setInstructionText, but for the QR panel's
     * text view.
     */
    private fun setQrInstructionText() {
        val spannableBuilder = SpannableStringBuilder()
        val iLbl0 = SpannableString(requireContext().getString(R.string.open_velralin_string_1))
        iLbl0.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_black_shade_2)), 0, iLbl0.length, 0)
        spannableBuilder.append(iLbl0)
        val iLbl1 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_2)}")
        iLbl1.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.orange_reborn)), 0, iLbl1.length, 0)
        spannableBuilder.append(iLbl1)
        val iLbl2 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_3)}")
        iLbl2.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_black_shade_2)), 0, iLbl2.length, 0)
        spannableBuilder.append(iLbl2)
        val iLbl3 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_4)}")
        iLbl3.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.orange_reborn)), 0, iLbl3.length, 0)
        spannableBuilder.append(iLbl3)
        val iLbl4 = SpannableString(" ${requireContext().getString(R.string.open_velralin_string_5)}")
        iLbl4.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.color_black_shade_2)), 0, iLbl4.length, 0)
        spannableBuilder.append(iLbl4)
        binding?.qrInstructionLayout?.findViewById<TextView>(R.id.qr_first_Sentence)?.setText(
            spannableBuilder,
            TextView.BufferType.SPANNABLE
        )
    }

    private fun setupPlaceholder() {

    }

    /**
     * Renders qrCode as a square image whose side comes from the qr_code_new_size integer
     * resource, and loads it through Glide with corners rounded by 25 pixels. If the image view is
     * absent, a short error toast is shown instead. The progress bar is hidden in both cases.
     */
    private fun showQrCode() {
        val qrCodeImage = QrCodeBuilder.create(qrCode)
            .setSize(
                resources.getInteger(R.integer.qr_code_new_size),
                resources.getInteger(R.integer.qr_code_new_size)
            )
            .build()
        val qrImageView = binding?.qrInstructionLayout?.findViewById<ImageView>(R.id.qrCodeImage)
        if (qrImageView != null) {
            Glide.with(this)
                .load(qrCodeImage)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                .into(qrImageView)
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.error_something_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
        val qrPb = binding?.qrInstructionLayout?.findViewById<ProgressBar>(R.id.qrCodeProgressBar)
        qrPb?.isVisible = false
    }

    /**
     * Shares the child app link through the system chooser. The jr_link config value is used when
     * it is non-empty, and the built-in store address otherwise. The shared text is the last
     * instruction string, a newline, then the link. The screen view is logged only if starting the
     * chooser did not throw.
     */
    private fun shareJrLink() {
        try {
            val appConfigVone = AppConfigVoneElleVel.getInstance(requireContext())
                .getAppConfig("jr_link")
            var jrAppLink = "https://store.example"
            if (!appConfigVone?.configValue.isNullOrEmpty()) {
                jrAppLink = appConfigVone?.configValue.toString()
            }
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(
                Intent.EXTRA_TEXT,
                "${requireContext().getString(R.string.open_velralin_string_5)}\n${jrAppLink}"
            )
            i.type = "text/plain"
            requireContext().startActivity(Intent.createChooser(i, "Share"))
            AnalyticsTracker.logScreenView(requireContext(), "share_velralin_jr_link")
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getBinding(): GetStartBinding? {
        return binding
    }

    /**
     * Returns the lazy dialog. The first access creates it, which needs an attached context.
     */
    @JvmName("loadingDialogInstance")
    private fun getLoadingDialog(): LoadingDialog {
        return loadingDialog
    }

    /**
     * Reacts to StepThreeViewModel status codes. The loader is closed first, but only when the
     * fragment is shown and resumed. Then 1 restarts MainDashBoardActivity as a fresh task, 2
     * shows the step 2 alert, 3 shows the check-internet alert, and any other value does nothing.
     * Failures while showing a dialog are swallowed.
     */
    private val statusObserver = androidx.lifecycle.Observer<Int> {
        if (isAdded && isVisible && isResumed) {
            loadingDialog.dismiss()
        }
        when (it) {
            1 -> {
                val intent = Intent(requireContext(), MainDashBoardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes the current activities, so pressing
                // back does not return to this setup screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }

            2 -> {
                try {
                    Utils2.showGeneralDialog(
                        context as Activity?,
                        getString(R.string.step_2_alert_content_1)
                    )
                } catch (e: Exception) {
                }
            }

            3 -> {
                try {
                    AppDialogs.showGeneralDialog(
                        requireContext(),
                        getString(R.string.app_name),
                        getString(R.string.alert_check_internet),
                        false,
                        0
                    )
                } catch (e: Exception) {
                }
            }

            else -> {}
        }
    }

    /**
     * Ignores empty values, so an empty emission never replaces a code already shown. A non-empty
     * value is saved under GENERATE_QR_CODE, cached in qrCode and drawn.
     */
    private fun handleQrCodeUpdate(qrCodeValue: String) {
        if (qrCodeValue.isNotEmpty()) {
            PrefsUtils.putString(requireContext(), "GENERATE_QR_CODE", qrCodeValue)
            qrCode = qrCodeValue
            showQrCode()
        }
    }

    /**
     * The view is forced non-null, and each branch matches one listener set in setupViews. The
     * done buttons show the loader before handling the click, so it stays up until a later step
     * closes it.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.done_It -> {
                AnalyticsTracker.logScreenView(requireContext(), "instruction_screen_done_button")
                loadingDialog.show()
                handleDoneClick()
            }

            // Switches to the QR panel with its progress bar visible. A code is requested only
            // when none is cached. Otherwise the cached code is redrawn, which also hides the
            // progress bar.
            R.id.cant_login -> {
                val qrPb =
                    binding?.qrInstructionLayout?.findViewById<ProgressBar>(R.id.qrCodeProgressBar)
                qrPb?.isVisible = true
                binding?.qrInstructionLayout?.isVisible = true
                binding?.instructionLayout?.isVisible = false
                if (qrCode.isEmpty() || qrCode.isBlank()) {
                    dashboardViewModel.requestQrCode()
                } else {
                    showQrCode()
                }
            }

            R.id.shareJrAppTv -> {
                shareJrLink()
            }

            R.id.qr_done_It -> {
                AnalyticsTracker.logScreenView(
                    requireContext(),
                    "instruction_screen_qr_done_button"
                )
                loadingDialog.show()
                handleQrDoneClick()
            }

            // Returns to the text panel without touching the QR state, so opening the QR panel
            // again reuses the cached code.
            R.id.qr_cant_login -> {
                binding?.qrInstructionLayout?.isVisible = false
                binding?.instructionLayout?.isVisible = true
            }

            R.id.shareJrAppTvQr -> {
                shareJrLink()
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = GetStartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Closes any loader left open while another screen, such as the browser or support chat,
        // was in front.
        getLoadingDialog().dismiss()
    }

    /**
     * Order matters here. The QR observer is attached before any request so the reply is caught,
     * and both view models exist before the clicks that use them are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YumyAppPusher.trackScreen("add-device-info-screen")
        dashboardViewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
        dashboardViewModel.qrCodeData.observe(viewLifecycleOwner, qrCodeObserver)

        val appConfigVOne = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig(
            "activation_funnel"
        )
        // An activation_funnel value of 1 opens straight onto the QR panel and requests a code at
        // once. Any other value, or no config, shows the text panel.
        if (appConfigVOne?.configValue.toString() == "1") {
            val qrPb =
                binding?.qrInstructionLayout?.findViewById<ProgressBar>(R.id.qrCodeProgressBar)
            qrPb?.isVisible = true
            dashboardViewModel.requestQrCode()
            binding?.qrInstructionLayout?.isVisible = true
            binding?.instructionLayout?.isVisible = false
        } else {
            binding?.qrInstructionLayout?.isVisible = false
            binding?.instructionLayout?.isVisible = true
        }

        setupViews()
        AnalyticsTracker.logScreenView(requireContext(), "instruction_screen")
        (requireActivity() as MainDashBoardActivity).hideBanner()
        // Registered last, so if the device list already has entries, the fragment is replaced
        // only after the rest of the setup has run.
        observeDeviceList()
    }

}
