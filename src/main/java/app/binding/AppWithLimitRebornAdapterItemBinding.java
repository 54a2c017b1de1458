/*
 * Binds the app_with_limit_reborn_adapter_item layout to typed fields: a CardView, three image
 * views including checkboxMultiSelect, two text views, and the root again as layout. inflate takes
 * a parent argument and hands the inflated root to bind. bind looks up the six children by ID in
 * field order and builds the instance, throwing a NullPointerException that names the first
 * missing ID.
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

public final class AppWithLimitRebornAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTypeLimited;

  /**
   * Typed as an AppCompatImageView, so the view with this ID must be an image view or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView checkboxMultiSelect;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAppType;

  /**
   * Holds the root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvAppLimitTime;

  @NonNull
  public final AppCompatTextView tvName;

  private AppWithLimitRebornAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTypeLimited, @NonNull AppCompatImageView checkboxMultiSelect,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivAppType,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvAppLimitTime,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardTypeLimited = cardTypeLimited;
    this.checkboxMultiSelect = checkboxMultiSelect;
    this.ivAppIcon = ivAppIcon;
    this.ivAppType = ivAppType;
    this.layout = layout;
    this.tvAppLimitTime = tvAppLimitTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWithLimitRebornAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.app_with_limit_reborn_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWithLimitRebornAdapterItemBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which ID is reported. With checkbox_multi_select missing, only
    // card_type_limited succeeds before the throw names checkbox_multi_select.
    missingId: {
      id = R.id.card_type_limited;
      CardView cardTypeLimited = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLimited == null) {
        break missingId;
      }

      id = R.id.checkbox_multi_select;
      AppCompatImageView checkboxMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelect == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_type;
      AppCompatImageView ivAppType = ViewBindings.findChildViewById(rootView, id);
      if (ivAppType == null) {
        break missingId;
      }

      // id still holds R.id.iv_app_type here. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the NullPointerException below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_app_limit_time;
      AppCompatTextView tvAppLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppWithLimitRebornAdapterItemBinding((ConstraintLayout) rootView, cardTypeLimited,
          checkboxMultiSelect, ivAppIcon, ivAppType, layout, tvAppLimitTime, tvName);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
