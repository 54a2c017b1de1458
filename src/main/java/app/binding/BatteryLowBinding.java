/*
 * Binds the views of the activity_battery_low layout to typed fields, so callers reach each child
 * without repeated lookups. The inflate overloads create the view tree and hand its root to bind.
 * bind finds every required child, builds the binding, and fails with a named error if any child
 * is absent. An instance never changes once built: its root and all fourteen child fields are set
 * once in the private constructor and are only read afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Every public field is non-null once the binding is built, because bind only reaches the
 * constructor after each lookup has returned a view.
 */
public final class BatteryLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appDataCard;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout sendAgainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView requestText;

  @NonNull
  public final AppCompatTextView sendAgainText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * The constructor is private, so bind is the only way to build an instance. The argument order
   * must match the call in bind, because several parameters share a type and a swap would still
   * compile.
   */
  private BatteryLowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView appDataCard,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatImageView clockIcon, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout closeLayout, @NonNull ConstraintLayout sendAgainLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView closeText,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView requestText, @NonNull AppCompatTextView sendAgainText,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.appDataCard = appDataCard;
    this.appIcon = appIcon;
    this.avatarImage = avatarImage;
    this.clockIcon = clockIcon;
    this.icon = icon;
    this.closeLayout = closeLayout;
    this.sendAgainLayout = sendAgainLayout;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.descText = descText;
    this.nameText = nameText;
    this.requestText = requestText;
    this.sendAgainText = sendAgainText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the inflater has no container
    // from which to build layout params for the root, so the container that later receives the
    // view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. The parent still serves to create the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_battery_low, parent, false);
    // Attaching is done by hand instead. A true flag needs a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryLowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next. The first null breaks out of this block to
    // the throw below, so when several views are absent only the first one in this order is
    // reported.
    missingId: {
      id = R.id.card_app_data;
      // findChildViewById searches below the root, and its result is cast to the declared type at
      // the assignment. A view with this id but another class throws ClassCastException rather
      // than taking the break.
      CardView appDataCard = ViewBindings.findChildViewById(rootView, id);
      if (appDataCard == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lv_close;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.lv_send_again;
      ConstraintLayout sendAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainLayout == null) {
        break missingId;
      }

      // The same id name is bound as a ProgressWheel in CyveNexBinding. Each binding
      // resolves it within its own layout, so the view type here must be a ProgressBar or a
      // subclass.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_request;
      AppCompatTextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView sendAgainText = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view error.
      return new BatteryLowBinding((ConstraintLayout) rootView, appDataCard, appIcon, avatarImage,
          clockIcon, icon, closeLayout, sendAgainLayout, progressBar, closeText, descText, nameText,
          requestText, sendAgainText, timeText);
    }
    // This line is reached only through a break, when id holds the lookup that failed. The name
    // has the form package:id/entry; for example, it ends in id/tv_time if only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
