/*
 * Binds the views of the item_sent_message layout to typed fields for one sent-message row.
 * inflate creates the row and hands its root to bind. bind resolves the eight children in a fixed
 * order and throws with the first missing id's name, so a returned binding never holds a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SentMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final AppCompatTextView replyMessageText;

  @NonNull
  public final AppCompatTextView replyNameText;

  @NonNull
  public final AppCompatImageView tickIcon;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * This field is declared as TextView rather than AppCompatTextView, so bind accepts any TextView
   * subclass under tv_time.
   */
  @NonNull
  public final TextView timeText;

  /**
   * The three ConstraintLayout parameters and the three AppCompatTextView parameters are matched
   * by position. The order here must match the call in bind, or fields will point at the wrong
   * views.
   */
  private SentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull ConstraintLayout messageLayout,
      @NonNull ConstraintLayout replyLayout, @NonNull AppCompatTextView replyMessageText,
      @NonNull AppCompatTextView replyNameText, @NonNull AppCompatImageView tickIcon,
      @NonNull AppCompatTextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.messageLayout = messageLayout;
    this.replyLayout = replyLayout;
    this.replyMessageText = replyMessageText;
    this.replyNameText = replyNameText;
    this.tickIcon = tickIcon;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root. Attaching, when asked for, happens
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView and casts to the declared type, so a view
      // of another class under the same id fails with ClassCastException, not the missing-view
      // error.
      id = R.id.iv_avatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyMessageTv;
      AppCompatTextView replyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageText == null) {
        break missingId;
      }

      id = R.id.replyNameTv;
      AppCompatTextView replyNameText = ViewBindings.findChildViewById(rootView, id);
      if (replyNameText == null) {
        break missingId;
      }

      id = R.id.tick_icon;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_time is reported only when every earlier view was
      // found.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new SentMessageItemBinding((ConstraintLayout) rootView, avatarImage, messageLayout,
          replyLayout, replyMessageText, replyNameText, tickIcon, messageText, timeText);
    }
    // This line is reached only by a break. getResourceName turns the stored id into a
    // package:id/entry string; for example, it ends in id/reply_layout if that lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
