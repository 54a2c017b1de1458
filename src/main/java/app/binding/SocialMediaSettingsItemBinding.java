/*
 * Wraps one item layout, R.layout.social_media_settings_reborn_adapter_item, whose root must be a
 * ConstraintLayout, and exposes five children plus the root as typed fields. Only the
 * three-argument inflate exists, so callers always state whether to attach. It inflates detached,
 * optionally adds the root to parent, then calls bind. bind looks the children up in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SocialMediaSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUninstall;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * Not found by id: bind stores the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SwitchCompat switchAllApps;

  @NonNull
  public final AppCompatTextView appUninstallText;

  @NonNull
  public final AppCompatTextView nameText;

  private SocialMediaSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUninstall, @NonNull AppCompatImageView appIcon,
      @NonNull ConstraintLayout layout, @NonNull SwitchCompat switchAllApps,
      @NonNull AppCompatTextView appUninstallText, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.cardUninstall = cardUninstall;
    this.appIcon = appIcon;
    this.layout = layout;
    this.switchAllApps = switchAllApps;
    this.appUninstallText = appUninstallText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root for bind; parent, when given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.social_media_settings_reborn_adapter_item, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaSettingsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.card_type_uninstall;
      CardView cardUninstall = ViewBindings.findChildViewById(rootView, id);
      if (cardUninstall == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first two lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.switch_all_apps;
      SwitchCompat switchAllApps = ViewBindings.findChildViewById(rootView, id);
      if (switchAllApps == null) {
        break missingId;
      }

      id = R.id.tv_app_uninstall;
      AppCompatTextView appUninstallText = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new SocialMediaSettingsItemBinding((ConstraintLayout) rootView, cardUninstall, appIcon,
          layout, switchAllApps, appUninstallText, nameText);
    }
    // Example: if tv_app_uninstall is absent, id is R.id.tv_app_uninstall when the break fires,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
