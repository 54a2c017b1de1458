/*
 * Binds the activity_new_install_app layout and exposes thirteen of its child views as typed
 * fields: two ConstraintLayout areas, a card, four image views and six text views. inflate builds
 * the tree, attaches it to a parent only when asked, and passes it to bind. bind checks every id
 * in turn, stops at the first one not found and reports it by resource name; otherwise it passes
 * all views to the private constructor, so every field is set exactly once and never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class NewInstallAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not as a button, so any code that uses it works with a layout view.
   */
  @NonNull
  public final ConstraintLayout approveBtn;

  @NonNull
  public final CardView cardAppData;

  @NonNull
  public final ConstraintLayout closeBtn;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRequest;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private NewInstallAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout approveBtn, @NonNull CardView cardAppData,
      @NonNull ConstraintLayout closeBtn, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivClock,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRequest, @NonNull AppCompatTextView tvSendAgain,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.cardAppData = cardAppData;
    this.closeBtn = closeBtn;
    this.ivAppIcon = ivAppIcon;
    this.ivAvatar = ivAvatar;
    this.ivClock = ivClock;
    this.ivIcon = ivIcon;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRequest = tvRequest;
    this.tvSendAgain = tvSendAgain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the view gets no container
   * layout params and is not added anywhere.
   */
  @NonNull
  public static NewInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the inflated layout itself;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_new_install_app, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInstallAppBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run top to bottom; if both iv_clock and tv_time were absent, the break
    // happens at iv_clock and only that id is reported.
    missingId: {
      id = R.id.approveBtn;
      ConstraintLayout approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.card_app_data;
      CardView cardAppData = ViewBindings.findChildViewById(rootView, id);
      if (cardAppData == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ConstraintLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_request;
      AppCompatTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException.
      return new NewInstallAppBinding((ConstraintLayout) rootView, approveBtn, cardAppData,
          closeBtn, ivAppIcon, ivAvatar, ivClock, ivIcon, tvClose, tvDesc, tvName, tvRequest,
          tvSendAgain, tvTime);
    }
    // id still holds the value from the step that broke out, and getResourceName turns it into a
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
