/*
 * Holds typed references to a toolbar layout's close icon and title text, checked once when bind
 * walks the given view's children. Callers with an existing view call bind; SupportChatBinding and
 * SupportInboxBinding do so for their toolbar child.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ChatToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final TextView titleTv;

  private ChatToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCross, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view that already exists, since there is no inflate here. The root must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ChatToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ChatToolbarBinding((ConstraintLayout) rootView, ivCross, titleTv);
    }
    // id still holds the value tried last. For example, if iv_cross is found but title_tv is not,
    // the message ends with title_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
