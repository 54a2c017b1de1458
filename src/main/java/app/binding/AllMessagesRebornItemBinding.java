/*
 * Binds one row of the all_messages_reborn_item layout: a contact name, the last message, a date,
 * an unread count and several icons. Only the three-argument inflate exists, so callers always
 * state the parent (which may be null) and whether to attach. inflate builds the row detached and
 * then calls bind, and a row view built elsewhere can go to bind directly. bind stops with a
 * NullPointerException at the first absent child, so a returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class AllMessagesRebornItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  /**
   * Bound to R.id.iv_menu.
   */
  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView lastMessageTv;

  /**
   * Bound to R.id.pined_icon, spelled that way in the id.
   */
  @NonNull
  public final AppCompatImageView pinnedIcon;

  @NonNull
  public final AppCompatTextView smsContactName;

  /**
   * The row's root view under a second name, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView tiktokIcon;

  @NonNull
  public final AppCompatTextView unreadCount;

  private AllMessagesRebornItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatImageView menuIcon,
      @NonNull AppCompatTextView lastMessageTv, @NonNull AppCompatImageView pinnedIcon,
      @NonNull AppCompatTextView smsContactName, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView tiktokIcon, @NonNull AppCompatTextView unreadCount) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.menuIcon = menuIcon;
    this.lastMessageTv = lastMessageTv;
    this.pinnedIcon = pinnedIcon;
    this.smsContactName = smsContactName;
    this.contentLayout = contentLayout;
    this.tiktokIcon = tiktokIcon;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMessagesRebornItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent only supplies layout params.
    View root = inflater.inflate(R.layout.all_messages_reborn_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMessagesRebornItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in it. If dateTv and
    // iv_menu are found but last_msg_tv is not, the later children are never looked up and the
    // message names last_msg_tv.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView menuIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.last_msg_tv;
      AppCompatTextView lastMessageTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTv == null) {
        break missingId;
      }

      id = R.id.pined_icon;
      AppCompatImageView pinnedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinnedIcon == null) {
        break missingId;
      }

      id = R.id.sms_contact_name;
      AppCompatTextView smsContactName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (smsContactName == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // here; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tiktokIcon;
      AppCompatImageView tiktokIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.unread_count;
      AppCompatTextView unreadCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // contentLayout and the root are the same reference.
      return new AllMessagesRebornItemBinding((ConstraintLayout) rootView, dateTv, menuIcon,
          lastMessageTv, pinnedIcon, smsContactName, contentLayout, tiktokIcon, unreadCount);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
