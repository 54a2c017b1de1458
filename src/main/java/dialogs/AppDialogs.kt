/*
 * Builds modal, non-cancelable AlertDialogs from inflated layouts that carry a title, a message
 * and an icon, and can report button presses through CustomDialogsListener. Every method follows
 * the same path: inflate a layout, fill its views, attach buttons that close the dialog and may
 * call the listener with a key and a true/false choice, create the dialog, and on large tablets
 * register a show listener that resizes it. The dialog is then shown only if the owning Activity
 * is not finishing. No state is kept between calls, and each method casts its context to Activity,
 * so callers must pass one.
 */
package dialogs

import aaaa.listeners.CustomDialogsListener

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import io.velralin.dashboard.R

import kotlin.jvm.JvmStatic

/**
 * Stateless singleton with no fields, so each call builds and owns a fresh dialog.
 */
object AppDialogs {

    // Generic dialogs with callback
    fun showKeyedDialog(context: Context, message: String, isNegativeBtnVisible: Boolean, customDialogsListener: CustomDialogsListener, key: String) {
        // Inflating with a null parent means the layout's root params are dropped, and the
        // AlertDialog sizes the view itself; here the title is always the app name rather than a
        // caller value.
        val v = LayoutInflater.from(context).inflate(R.layout.general_dialog, null)
        v.findViewById<TextView>(R.id.txtTitle).text = context.getString(R.string.app_name)
        v.findViewById<TextView>(R.id.txtPara2).text = message
        // The theme wrapper forces the Holo light dialog look without an action bar, whatever
        // theme the calling Activity uses.
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        // Non-cancelable, so back presses and outside touches don't close the dialog and the user
        // has to pick a button, which is what reaches the listener.
        b.setView(v).setCancelable(false)
            .setPositiveButton(context.getString(R.string.ok_button)) { d, _ -> d.cancel(); customDialogsListener.onCustomDialogBtnClicked(key, true, "") }
        // Both buttons report the same key and differ only in the boolean, false here; the third
        // argument is always an empty string.
        if (isNegativeBtnVisible) b.setNegativeButton(context.getString(R.string.cancel_button)) { d, _ -> d.cancel(); customDialogsListener.onCustomDialogBtnClicked(key, false, "") }
        // The dialog is created before it is shown so the show listener below can be attached and
        // its window looked up.
        val d = b.create()
        // On large tablets the shown dialog is narrowed to 80% of the screen width and centered
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                // Width is read once, at creation, and captured by the listener; for example 1600
                // px wide gives 1600 * 4 / 5 = 1280 px after integer division.
                val w = d.context.resources.displayMetrics.widthPixels
                // The content view only has layout params once the window is attached, which is
                // why resizing waits for the show event instead of running now.
                d.setOnShowListener { _ ->
                    try {
                        val content = d.window?.decorView?.findViewById<View>(android.R.id.content)
                        // If content or its params are null, the cast to a non-null type throws,
                        // the catch below logs it, and the dialog keeps its default width.
                        val params = content?.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content!!.layoutParams = params
                        // The window's default background is replaced with a transparent one, so
                        // nothing is painted outside the narrowed, centered content.
                        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        // A non-Activity context makes this cast throw, outside any try; a finishing Activity gets
        // no dialog, and any failure from show is silently ignored.
        if (!(context as Activity).isFinishing) try { d.show() } catch (e: Exception) {}
    }

    fun showKeyedImageDialog(context: Context, title: String, message: String, isNegativeBtnVisible: Boolean, customDialogsListener: CustomDialogsListener, key: String, imageId: Int) {
        // Same flow as the keyed dialog but with a caller title and an icon; an imageId of 0 falls
        // back to the default logo drawable.
        val v = LayoutInflater.from(context).inflate(R.layout.general_dialog1, null)
        v.findViewById<TextView>(R.id.txtTitle).text = title
        v.findViewById<TextView>(R.id.txtPara2).text = message
        val img = v.findViewById<ImageView>(R.id.icon)
        if (imageId == 0) img.setImageResource(R.drawable.aa_ic_logo) else img.setImageResource(imageId)
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        b.setView(v).setCancelable(false)
            .setPositiveButton(context.getString(R.string.ok_button)) { d, _ -> d.cancel(); customDialogsListener.onCustomDialogBtnClicked(key, true, "") }
        if (isNegativeBtnVisible) b.setNegativeButton(context.getString(R.string.cancel_button)) { d, _ -> d.cancel(); customDialogsListener.onCustomDialogBtnClicked(key, false, "") }
        val d = b.create()
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                val w = d.context.resources.displayMetrics.widthPixels
                d.setOnShowListener { _ ->
                    try {
                        // The !! calls sit inside the try, so a missing window or content view
                        // only skips resizing and doesn't stop the dialog from showing.
                        val content = d.window!!.decorView.findViewById<View>(android.R.id.content)
                        val params = content.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content.layoutParams = params
                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        if (!(context as Activity).isFinishing) try { d.show() } catch (e: Exception) {}
    }

    fun showTwoButtonDialog(context: Context, title: String, msg: String, isNegativeBtnVisible: Boolean, leftButtonText: String, rightButtonText: String, imageId: Int, customDialogsListener: CustomDialogsListener?, key: String) {
        // The right text labels the positive button and the left text the negative one; only the
        // positive press reaches the listener.
        val v = LayoutInflater.from(context).inflate(R.layout.general_dialog_new, null)
        v.findViewById<TextView>(R.id.txtTitle).text = title
        v.findViewById<TextView>(R.id.txtPara2).text = msg
        val img = v.findViewById<ImageView>(R.id.icon)
        if (imageId == 0) img.setImageResource(R.drawable.aa_ic_logo) else img.setImageResource(imageId)
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        // The listener is called before the dialog closes, the reverse order of the keyed dialogs;
        // a null listener here throws when the positive button is pressed.
        b.setView(v).setCancelable(false).setPositiveButton(rightButtonText) { d, _ -> customDialogsListener!!.onCustomDialogBtnClicked(key, true, ""); d.cancel() }
        // The negative button only closes the dialog and sends no callback, so callers learn
        // nothing about a decline.
        if (isNegativeBtnVisible) b.setNegativeButton(leftButtonText) { d, _ -> d.cancel() }
        val d = b.create()
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                val w = d.context.resources.displayMetrics.widthPixels
                d.setOnShowListener { _ ->
                    try {
                        val content = d.window!!.decorView.findViewById<View>(android.R.id.content)
                        val params = content.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content.layoutParams = params
                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        // The transparent background is also set on every device before showing, not just on
        // tablets inside the show listener.
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Unlike the keyed dialogs, show is not wrapped in a try, so an exception from it reaches
        // the caller.
        if (!(context as Activity).isFinishing) d.show()
    }

    /**
     * JvmStatic lets Java callers use this as a static method on AppDialogs without going through
     * the instance.
     */
    @JvmStatic
    fun showGeneralDialog(context: Context, title: String, msg: String, isNegativeBtnVisible: Boolean, imageId: Int) {
        // Purely informational: both buttons only close the dialog and no callback exists, so the
        // caller gets no signal when it is dismissed.
        val v = LayoutInflater.from(context).inflate(R.layout.general_dialog, null)
        v.findViewById<TextView>(R.id.txtTitle).text = title
        v.findViewById<TextView>(R.id.txtPara2).text = msg
        val img = v.findViewById<ImageView>(R.id.icon)
        if (imageId == 0) img.setImageResource(R.drawable.aa_ic_logo) else img.setImageResource(imageId)
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        b.setView(v).setCancelable(false).setPositiveButton(context.getString(R.string.ok_button)) { d, _ -> d.cancel() }
        if (isNegativeBtnVisible) b.setNegativeButton(context.getString(R.string.cancel_button)) { d, _ -> d.cancel() }
        val d = b.create()
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                val w = d.context.resources.displayMetrics.widthPixels
                d.setOnShowListener { _ ->
                    try {
                        val content = d.window!!.decorView.findViewById<View>(android.R.id.content)
                        val params = content.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content.layoutParams = params
                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        if (!(context as Activity).isFinishing) d.show()
    }

    /**
     * JvmStatic exposes this as a static method to Java callers as well.
     */
    @JvmStatic
    fun showGeneralDialogWithListener(context: Context, title: String, msg: String, isNegativeBtnVisible: Boolean, imageId: Int, customDialogsListener: CustomDialogsListener?) {
        // The positive button always reports the fixed key "finish" with true; a null listener is
        // skipped by the safe call, and the negative button only closes.
        val v = LayoutInflater.from(context).inflate(R.layout.general_dialog, null)
        v.findViewById<TextView>(R.id.txtTitle).text = title
        v.findViewById<TextView>(R.id.txtPara2).text = msg
        val img = v.findViewById<ImageView>(R.id.icon)
        if (imageId == 0) img.setImageResource(R.drawable.aa_ic_logo) else img.setImageResource(imageId)
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        b.setView(v).setCancelable(false)
            .setPositiveButton(context.getString(R.string.ok_button)) { d, _ -> customDialogsListener?.onCustomDialogBtnClicked("finish", true, ""); d.cancel() }
        if (isNegativeBtnVisible) b.setNegativeButton(context.getString(R.string.cancel_button)) { d, _ -> d.cancel() }
        val d = b.create()
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                val w = d.context.resources.displayMetrics.widthPixels
                d.setOnShowListener { _ ->
                    try {
                        val content = d.window!!.decorView.findViewById<View>(android.R.id.content)
                        val params = content.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content.layoutParams = params
                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        if (!(context as Activity).isFinishing) d.show()
    }

    fun showButtonDialog(context: Context, buttonText: String, title: String, message: String, isNegativeBtnVisible: Boolean, customDialogsListener: CustomDialogsListener, key: String, imageId: Int) {
        // Like the keyed dialog but the positive label comes from buttonText; the cancel button
        // reports the same key with false.
        val v = LayoutInflater.from(context).inflate(R.layout.general_dialog, null)
        v.findViewById<TextView>(R.id.txtTitle).text = title
        v.findViewById<TextView>(R.id.txtPara2).text = message
        val img = v.findViewById<ImageView>(R.id.icon)
        if (imageId == 0) img.setImageResource(R.drawable.aa_ic_logo) else img.setImageResource(imageId)
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        // The dialog closes before the listener runs, so the listener can open another dialog
        // without this one still on screen.
        b.setView(v).setCancelable(false).setPositiveButton(buttonText) { d, _ -> d.cancel(); customDialogsListener.onCustomDialogBtnClicked(key, true, "") }
        if (isNegativeBtnVisible) b.setNegativeButton(context.getString(R.string.cancel_button)) { d, _ -> d.cancel(); customDialogsListener.onCustomDialogBtnClicked(key, false, "") }
        val d = b.create()
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                val w = d.context.resources.displayMetrics.widthPixels
                d.setOnShowListener { _ ->
                    try {
                        val content = d.window!!.decorView.findViewById<View>(android.R.id.content)
                        val params = content.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content.layoutParams = params
                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        if (!(context as Activity).isFinishing) try { d.show() } catch (e: Exception) {}
    }

    fun showAppUpdateDialog(context: Context, title: String, msg: String, customDialogsListener: CustomDialogsListener?, isNegativeBtnVisible: Boolean, imageId: Int) {
        // Uses its own update layout, in which only the icon is set from the arguments; imageId 0
        // again selects the default logo.
        val v = LayoutInflater.from(context).inflate(R.layout.app_update_dialog_box, null)
        val img = v.findViewById<ImageView>(R.id.icon)
        if (imageId == 0) img.setImageResource(R.drawable.aa_ic_logo) else img.setImageResource(imageId)
        val b = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar))
        b.setView(v).setCancelable(false)
            .setPositiveButton(context.getString(R.string.update_btn)) { d, _ -> d.cancel(); customDialogsListener!!.onCustomDialogBtnClicked("update_app", true, "") }
        // The optional second button takes its label from a separate string resource and only
        // closes the dialog, with no callback.
        if (isNegativeBtnVisible) b.setNegativeButton(context.getString(R.string.schedule_screen_time_sync_popup_button_1)) { d, _ -> d.cancel() }
        val d = b.create()
        if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
            try {
                val w = d.context.resources.displayMetrics.widthPixels
                d.setOnShowListener { _ ->
                    try {
                        val content = d.window!!.decorView.findViewById<View>(android.R.id.content)
                        val params = content.layoutParams as FrameLayout.LayoutParams
                        params.width = w * 4 / 5
                        params.gravity = Gravity.CENTER
                        content.layoutParams = params
                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        // Show is called without a try, so errors propagate; as elsewhere, nothing is shown for a
        // finishing Activity.
        if (!(context as Activity).isFinishing) d.show()
    }
}
