/*
 * Exposes the root and eleven child views of the activity_battery_low_acknowledge layout as final
 * typed fields. Both inflate overloads build the hierarchy and hand its root to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only if every lookup
 * succeeds. A missing view stops the lookups at that point and raises a NullPointerException that
 * names the view's resource. After construction the binding never changes; it only holds
 * references that the screen code fills in.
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

public final class BatteryLowAcknowledgeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is reached only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAppData;

  /**
   * A nested ConstraintLayout found by its own id, separate from the root even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout closeLv;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRequest;

  @NonNull
  public final AppCompatTextView tvTime;

  private BatteryLowAcknowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAppData, @NonNull ConstraintLayout closeLv,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRequest,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardAppData = cardAppData;
    this.closeLv = closeLv;
    this.ivAppIcon = ivAppIcon;
    this.ivAvatar = ivAvatar;
    this.ivClock = ivClock;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRequest = tvRequest;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent, any layout_ attributes on the root have no
   * container to build layout params from, so the inflater does not apply them.
   */
  @NonNull
  public static BatteryLowAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryLowAcknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays off, so the inflater returns the
    // layout's own root. Adding the view to the parent is then done explicitly when asked.
    View root = inflater.inflate(R.layout.activity_battery_low_acknowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryLowAcknowledgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // ViewBindings.findChildViewById searches only the root's descendants, so each id here must
    // belong to a child view, not to the root. A view with the right id but a different class
    // fails at the assignment with a ClassCastException and never reaches the missing-view branch.
    missingId: {
      id = R.id.card_app_data;
      CardView cardAppData = ViewBindings.findChildViewById(rootView, id);
      if (cardAppData == null) {
        break missingId;
      }

      id = R.id.close_lv;
      ConstraintLayout closeLv = ViewBindings.findChildViewById(rootView, id);
      if (closeLv == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout fails here
      // even when all eleven children were found.
      return new BatteryLowAcknowledgeBinding((ConstraintLayout) rootView, cardAppData, closeLv,
          ivAppIcon, ivAvatar, ivClock, ivIcon, progressBar, tvDesc, tvName, tvRequest, tvTime);
    }
    // For example, if card_app_data and close_lv resolve but iv_app_icon does not, id holds
    // R.id.iv_app_icon here. The message names that resource, and the eight ids after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
