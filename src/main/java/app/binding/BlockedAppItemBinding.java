/*
 * Binds the views of one blocked-app list item: an icon, a name label and a switch inside a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up each child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class BlockedAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * This is not a separate child. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final SwitchCompat switchAllApps;

  @NonNull
  public final AppCompatTextView tvName;

  private BlockedAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppIcon, @NonNull ConstraintLayout itemLayout,
      @NonNull SwitchCompat switchAllApps, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.itemLayout = itemLayout;
    this.switchAllApps = switchAllApps;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without attaching
    // the view. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.blocked_apps_reborn_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedAppItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id just before its lookup, so a break leaves the missing id in id for the
    // message after this block. For example, with the icon found but tv_name absent, the exception
    // names tv_name.
    missingId: {
      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.switch_all_apps;
      SwitchCompat switchAllApps = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAllApps == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BlockedAppItemBinding((ConstraintLayout) rootView, ivAppIcon, itemLayout,
          switchAllApps, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
