/*
 * Shows a cancelable bottom sheet with three attachment options, takes their titles from a list,
 * and forwards each tap to a BottomSheetAttachmentAction before dismissing the sheet. The
 * constructor inflates the layout, looks up the option views, sets the titles and binds the
 * listeners, in that order, because the titles and listeners need the views to be found first.
 */
package app.imageutil

import android.content.Context
import android.net.Uri
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import zendesk.commonui.BottomSheetAttachmentAction

class AttachmentBottomSheet(
    context: Context,
    inputPhotoTaken: Uri,
    titles: List<String>,
    action: BottomSheetAttachmentAction
) : BottomSheetDialog(context) {

    private val firstOptionView: TextView?
    private val secondOptionView: TextView?
    private val thirdOptionView: TextView?

    companion object {}

    init {
        setContentView(LayoutIds.layoutMain)
        firstOptionView = findViewById(ImageViewIds.idPrimary)
        secondOptionView = findViewById(ImageViewIds.idTertiary)
        thirdOptionView = findViewById(ImageViewIds.idSecondary)

        setTitles(titles)
        bindClickListeners(inputPhotoTaken, action)

        setCancelable(true)
    }

    private fun bindClickListeners(inputPhotoTaken: Uri, action: BottomSheetAttachmentAction) {
        firstOptionView?.setOnClickListener {
            // The Uri given to the constructor is passed through unchanged, so every photo tap
            // reports the same target.
            action.onTakePhotoClicked(inputPhotoTaken)
            dismiss()
        }

        secondOptionView?.setOnClickListener {
            action.onSelectMediaClicked()
            dismiss()
        }
        thirdOptionView?.setOnClickListener {
            action.onSelectDocumentClicked()
            dismiss()
        }
    }

    private fun setTitles(menuTitles: List<String>) {
        // Titles are matched by index: a shorter list leaves the remaining options with their
        // layout text, and entries past the third are ignored.
        menuTitles.getOrNull(0)?.let { firstOptionView?.text = it }
        menuTitles.getOrNull(1)?.let { secondOptionView?.text = it }
        menuTitles.getOrNull(2)?.let { thirdOptionView?.text = it }
    }

    fun showIfNotShowing() {
        if (!isShowing) {
            show()
        }
    }
}
