/*
 * Binds the app-limit screen: a FrameLayout container, an all-apps section, a selection header
 * card, two text labels, and a toolbar whose views are wrapped in a SyncHeaderBinding. Callers use
 * inflate to create the tree from the layout resource, or call bind on a tree they already have;
 * both paths end in bind. bind resolves six ids in a fixed order and returns one binding holding
 * every view. If any id is absent, bind stops at that id and throws a NullPointerException naming
 * it, so it never returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SetAppLimitBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appLimitContainer;

  @NonNull
  public final ConstraintLayout lvAllApps;

  @NonNull
  public final CardView selectionHeader;

  /**
   * Wraps the view found under the toolbar id. Callers reach the toolbar's inner views through
   * this nested binding rather than through a plain View field.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllApps;

  @NonNull
  public final AppCompatTextView tvCategories;

  private SetAppLimitBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appLimitContainer, @NonNull ConstraintLayout lvAllApps,
      @NonNull CardView selectionHeader, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvAllApps, @NonNull AppCompatTextView tvCategories) {
    this.rootView = rootView;
    this.appLimitContainer = appLimitContainer;
    this.lvAllApps = lvAllApps;
    this.selectionHeader = selectionHeader;
    this.toolbar = toolbar;
    this.tvAllApps = tvAllApps;
    this.tvCategories = tvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAppLimitBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAppLimitBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, though it still uses parent to build
    // layout parameters. The addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_app_limit_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAppLimitBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_limit_container;
      FrameLayout appLimitContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appLimitContainer == null) {
        break missingId;
      }

      id = R.id.lv_all_apps;
      ConstraintLayout lvAllApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvAllApps == null) {
        break missingId;
      }

      id = R.id.selection_header;
      CardView selectionHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }

      // Lookups run in this order. If both toolbar and tv_categories were absent, the error would
      // name toolbar, the first one reached, and tv_categories would never be checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is confirmed non-null, so
      // SyncHeaderBinding.bind always receives a real view.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_all_apps;
      AppCompatTextView tvAllApps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      AppCompatTextView tvCategories = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      return new SetAppLimitBinding2((ConstraintLayout) rootView, appLimitContainer, lvAllApps,
          selectionHeader, binding_toolbar, tvAllApps, tvCategories);
    }
    // getResourceName gives the full package:type/entry name for id. For example, the message ends
    // in id/tv_all_apps when that label is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
