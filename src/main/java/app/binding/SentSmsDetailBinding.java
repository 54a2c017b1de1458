/*
 * Binds one item_sent_sms_detail row with its message and time text views. The row is inflated
 * detached, optionally added to a parent, and both ids are resolved in bind before the binding is
 * constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SentSmsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView timeText;

  private SentSmsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentSmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the row layout params from it. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_sent_sms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentSmsDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after both texts are found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new SentSmsDetailBinding((ConstraintLayout) rootView, messageText, timeText);
    }
    // Example: if tv_message is missing, tv_time is never checked and the message names
    // tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
