/*
 * Shows a QR code derived from the stored user ID and email, and forwards the first notification
 * that the step-one view model publishes. onCreate sets the layout, then init subscribes the
 * observer and may request data, and only after that does generateQrCode fill the image. Data is
 * requested only when the stored child count is zero and the device is online.
 */
package aaaa.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import h.ExternalLinkHelper
import hh.AppUtils
import app.qrcode.QrCodeBuilder as QrCodeGenerator
import io.velralin.dashboard.R
import aaaa.viewModels.StepOneViewModel
import app.helpers.Logger2 as AppLogger
import app.helpers.PrefsUtils as PreferenceStore
import app.helpers.Utils
import v.NotificationItem

class QRCodeActivity : BaseActivity() {

    private lateinit var stepOneViewModel: StepOneViewModel

    private val notificationObserver = Observer<ArrayList<NotificationItem>> {
        openNotification(it)
    }

    private fun generateQrCode() {
        // Missing preferences default to empty text, so the hashed input always keeps its
        // "user-…-…" shape.
        val hashed = AppUtils.hash("user-${PreferenceStore.getString(this, "UserID", "")}-${PreferenceStore.getString(this, "email", "")}")
        AppLogger.log("email", PreferenceStore.getString(this@QRCodeActivity, "UserEmail", ""))
        AppLogger.log("base64", hashed)

        // Width and height both come from the same integer resource.
        findViewById<ImageView>(R.id.qrCodeImage).setImageBitmap(QrCodeGenerator.create(hashed)
            .setSize(resources.getInteger(R.integer.qr_code_size), resources.getInteger(R.integer.qr_code_size))
            .build())
    }

    private fun loadStepOneData() {
        if (Utils.isNetworkConnected(this))
            stepOneViewModel.loadData()
    }

    private fun openNotification(notificaitonList: ArrayList<NotificationItem>?) {
        // A null or empty list does nothing. Otherwise only the first item is used: its link is
        // opened, then the detail screen starts with its detail and title.
        if (notificaitonList != null && notificaitonList.size > 0) {
            ExternalLinkHelper.openLink(this, notificaitonList[0].link)
            val intent = Intent(this, NotificationsDetailActivity::class.java)
            intent.putExtra("NotificationDetail", notificaitonList[0].detail)
            intent.putExtra("NotificationTitle", notificaitonList[0].title)
            this.startActivity(intent)
        }
    }

    private fun init() {
        stepOneViewModel = ViewModelProvider(this).get(StepOneViewModel::class.java)
        stepOneViewModel.notifications().observe(this, notificationObserver)

        if (PreferenceStore.getInt(this, "ChildCount", 0) == 0) {
            loadStepOneData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode)
        init()
        generateQrCode()
    }
}
