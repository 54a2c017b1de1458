/*
 * Gives typed access to the seven child views of a bottom-sheet layout, so callers use fields
 * instead of looking views up by id. inflate builds the layout without attaching it, adds it to
 * the parent if asked, and then passes the root to bind. bind finds each child by id in a fixed
 * order and passes them all to the private constructor. If any child is absent, bind throws with
 * that id's resource name rather than returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class DeleteLimitAppBottomSheetBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAboutApp;

  @NonNull
  public final ConstraintLayout lvClose;

  @NonNull
  public final ConstraintLayout lvSendAgain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAlertSent;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  private DeleteLimitAppBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAboutApp, @NonNull ConstraintLayout lvClose,
      @NonNull ConstraintLayout lvSendAgain, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvAlertSent, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvSendAgain) {
    this.rootView = rootView;
    this.ivAboutApp = ivAboutApp;
    this.lvClose = lvClose;
    this.lvSendAgain = lvSendAgain;
    this.progressBar = progressBar;
    this.tvAlertSent = tvAlertSent;
    this.tvClose = tvClose;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLimitAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.cus_delete_limit_app_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteLimitAppBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several views reports only the first one.
      // For example, if both lv_close and tv_close are absent, the message names lv_close.
      id = R.id.iv_about_app;
      AppCompatImageView ivAboutApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAboutApp == null) {
        break missingId;
      }

      id = R.id.lv_close;
      ConstraintLayout lvClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvClose == null) {
        break missingId;
      }

      id = R.id.lv_send_again;
      ConstraintLayout lvSendAgain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSendAgain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_alert_sent;
      AppCompatTextView tvAlertSent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView tvSendAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top view is not a ConstraintLayout fails
      // with ClassCastException even when every child was found.
      return new DeleteLimitAppBottomSheetBinding((ConstraintLayout) rootView, ivAboutApp, lvClose,
          lvSendAgain, progressBar, tvAlertSent, tvClose, tvSendAgain);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
