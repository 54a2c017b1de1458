/*
 * Keeps typed references to the views of a screen rooted in a ConstraintLayout: two cards, two
 * switches with their labels, a RecyclerView, a save area with its text, a progress bar and a
 * nested toolbar binding. Both inflate overloads build the activity_social_media_monitoring layout
 * and hand it to bind. bind looks up each child by id and throws on the first missing one. The
 * toolbar is the one child stored as a binding rather than a view, created by passing the found
 * toolbar view to SyncHeaderBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SocialMediaMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView enableMediaAppsCard;

  @NonNull
  public final CardView enableMediaMonitoringCard;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView allSocialsAppsList;

  @NonNull
  public final SwitchCompat switchAllApps;

  @NonNull
  public final SwitchCompat switchEnableSocial;

  /**
   * Holds a nested binding rather than a view. It is built from the view with id toolbar, and that
   * view's own children are reached through this object.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllApps;

  @NonNull
  public final AppCompatTextView tvEnableSocial;

  @NonNull
  public final AppCompatTextView tvEnableSocialDesc;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so callers go through bind or inflate, which supply views already checked for null.
   */
  private SocialMediaMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView enableMediaAppsCard, @NonNull CardView enableMediaMonitoringCard,
      @NonNull ConstraintLayout saveLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView allSocialsAppsList, @NonNull SwitchCompat switchAllApps,
      @NonNull SwitchCompat switchEnableSocial, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvAllApps, @NonNull AppCompatTextView tvEnableSocial,
      @NonNull AppCompatTextView tvEnableSocialDesc, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.enableMediaAppsCard = enableMediaAppsCard;
    this.enableMediaMonitoringCard = enableMediaMonitoringCard;
    this.saveLayout = saveLayout;
    this.progressBar = progressBar;
    this.allSocialsAppsList = allSocialsAppsList;
    this.switchAllApps = switchAllApps;
    this.switchEnableSocial = switchEnableSocial;
    this.toolbar = toolbar;
    this.tvAllApps = tvAllApps;
    this.tvEnableSocial = tvEnableSocial;
    this.tvEnableSocialDesc = tvEnableSocialDesc;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_social_media_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaMonitoringBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the listed order. If lv_save and tv_save are both absent, the message
    // names lv_save because it is checked first.
    missingId: {
      id = R.id.card_enable_media_apps;
      CardView enableMediaAppsCard = ViewBindings.findChildViewById(rootView, id);
      if (enableMediaAppsCard == null) {
        break missingId;
      }

      id = R.id.card_enable_media_monitoring;
      CardView enableMediaMonitoringCard = ViewBindings.findChildViewById(rootView, id);
      if (enableMediaMonitoringCard == null) {
        break missingId;
      }

      id = R.id.lv_save;
      ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_all_socials_apps;
      RecyclerView allSocialsAppsList = ViewBindings.findChildViewById(rootView, id);
      if (allSocialsAppsList == null) {
        break missingId;
      }

      id = R.id.switch_all_apps;
      SwitchCompat switchAllApps = ViewBindings.findChildViewById(rootView, id);
      if (switchAllApps == null) {
        break missingId;
      }

      id = R.id.switch_enable_social;
      SwitchCompat switchEnableSocial = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSocial == null) {
        break missingId;
      }

      // Looked up as a plain View, because its children are bound separately by SyncHeaderBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If it throws, that exception leaves this method
      // directly instead of the missing-id message below, and the later ids are never checked.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_all_apps;
      AppCompatTextView tvAllApps = ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps == null) {
        break missingId;
      }

      id = R.id.tv_enable_social;
      AppCompatTextView tvEnableSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSocial == null) {
        break missingId;
      }

      id = R.id.tv_enable_social_des;
      AppCompatTextView tvEnableSocialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSocialDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // binding_toolbar, not the raw toolbar view, goes into the toolbar field. The root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new SocialMediaMonitoringBinding((ConstraintLayout) rootView, enableMediaAppsCard,
          enableMediaMonitoringCard, saveLayout, progressBar, allSocialsAppsList, switchAllApps,
          switchEnableSocial, binding_toolbar, tvAllApps, tvEnableSocial, tvEnableSocialDesc,
          tvSave);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // a package:id/name string, so a missing tv_all_apps yields a message ending in
    // id/tv_all_apps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
