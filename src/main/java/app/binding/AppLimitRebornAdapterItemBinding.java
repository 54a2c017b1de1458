/*
 * Binds one list row from app_limit_reborn_adapter_item, which holds a selection image, an app
 * icon and a name. inflate builds the row detached and calls bind. bind finds three children by id
 * and takes contentLayout from the root itself. A missing child stops bind with a
 * NullPointerException naming that id.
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

public final class AppLimitRebornAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.checkbox_multi_select_all_apps; it is typed as an image view, not a CheckBox.
   */
  @NonNull
  public final AppCompatImageView checkboxSelectAll;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView nameTv;

  private AppLimitRebornAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxSelectAll, @NonNull AppCompatImageView appIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.appIcon = appIcon;
    this.contentLayout = contentLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLimitRebornAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_limit_reborn_adapter_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLimitRebornAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With id set before each lookup, a missing iv_app_icon breaks out with id equal to
    // R.id.iv_app_icon, and tv_name is never checked.
    missingId: {
      id = R.id.checkbox_multi_select_all_apps;
      AppCompatImageView checkboxSelectAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, because the child search skips the root itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView nameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new AppLimitRebornAdapterItemBinding((ConstraintLayout) rootView, checkboxSelectAll,
          appIcon, contentLayout, nameTv);
    }
    // getResourceName maps the failing id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
