/*
 * Binds a list-item layout with an icon, a switch and two text views into final fields. inflate
 * loads the item layout resource and passes its root to bind. bind looks up the icon, switch, name
 * and url views in that order and throws with the name of the first absent id. The container field
 * is not looked up: it is the root view itself, so container and getRoot return the same object.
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

public final class ZenvoLioRebornAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a child search.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchCompat switchAllApps;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUrl;

  private ZenvoLioRebornAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull ConstraintLayout container,
      @NonNull SwitchCompat switchAllApps, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUrl) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.container = container;
    this.switchAllApps = switchAllApps;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvoLioRebornAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below runs only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.web_blocker_reborn_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvoLioRebornAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById searches only descendants and this view is
      // the root, so the cast alone supplies it. id keeps the icon's value, but it is read only
      // after a failed lookup, and each lookup sets id first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.switch_all_apps;
      SwitchCompat switchAllApps = ViewBindings.findChildViewById(rootView, id);
      if (switchAllApps == null) {
        break missingId;
      }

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

      // Both rootView and container refer to the one layout root, which must be a ConstraintLayout
      // or the earlier cast throws ClassCastException.
      return new ZenvoLioRebornAdapterItemBinding((ConstraintLayout) rootView, appIcon, container,
          switchAllApps, tvName, tvUrl);
    }
    // Reports the name of whichever of the four child ids was assigned last before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
