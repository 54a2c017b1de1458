/*
 * Gives subclass fragments one non-cancelable progress dialog with a message and a transparent
 * window; showProgress builds and shows it, and dismissProgress closes it and clears the
 * reference.
 */
package app.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.velralin.dashboard.R

open class BaseProgressFragment : Fragment() {


    private var dialog : Dialog? = null ;

    fun dismissProgress() {
        dialog?.let {
            it.dismiss  ();
            dialog = null ;
        }
    }
    fun showProgress(message: String) {
        // While a dialog exists, the call does nothing, so a new message is not shown until
        // dismissProgress has run.
        if (dialog == null) {
            dialog = Dialog(requireContext())
            dialog!!.setContentView(R.layout.reborn_dialog_progress)
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val textView = dialog!!.findViewById<TextView>(R.id.textView)
            if (textView != null) {
                textView.text = message
            }
            dialog!!.setCancelable(false)
            dialog!!.show()
        }

    }

}
