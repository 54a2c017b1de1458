/*
 * Binds the web_blocker_remove_url_reborn_adapter_item layout, a ConstraintLayout root holding two
 * image views and two text views, into typed fields. inflate builds and optionally attaches the
 * tree. bind then looks up the four child views by ID and throws a NullPointerException named
 * after the first absent one. The root is exposed twice, through getRoot and through the
 * contentLayout field.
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

public final class ZenvoLioRemoveUrlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkboxMultiSelectAllApps;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUrl;

  private ZenvoLioRemoveUrlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxMultiSelectAllApps, @NonNull AppCompatImageView ivAppIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUrl) {
    this.rootView = rootView;
    this.checkboxMultiSelectAllApps = checkboxMultiSelectAllApps;
    this.ivAppIcon = ivAppIcon;
    this.contentLayout = contentLayout;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument variant is offered; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ZenvoLioRemoveUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_blocker_remove_url_reborn_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvoLioRemoveUrlItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox_multi_select_all_apps;
      AppCompatImageView checkboxMultiSelectAllApps = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelectAllApps == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The root itself needs no lookup and cannot be missing, so id stays at iv_app_icon here;
      // the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ZenvoLioRemoveUrlItemBinding((ConstraintLayout) rootView,
          checkboxMultiSelectAllApps, ivAppIcon, contentLayout, tvName, tvUrl);
    }
    // Only reached by a break, with id holding one of the four looked-up IDs, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
