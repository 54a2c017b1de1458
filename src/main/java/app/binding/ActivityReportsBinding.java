/*
 * Gives typed access to the views of the activity_reports layout, whose root is a DrawerLayout.
 * inflate builds the tree detached and passes its root to bind. bind looks up eight children by id
 * and takes the drawer field straight from the root before it builds the binding. If any lookup
 * returns null, construction stops with a NullPointerException naming that id, so every field of a
 * returned instance is set. The toolbar here is held as a bare ConstraintLayout, not as a nested
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andremion.counterfab.CounterFab;
import com.google.android.material.navigation.NavigationView;

import io.velralin.dashboard.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CounterFab chatAlertFab;

  @NonNull
  public final FrameLayout deviceReportsContainer;

  /**
   * The same object that getRoot returns; it is taken from the root, not found as a child.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppCompatImageView drawerIcon;

  /**
   * Bound to R.id.navigationViewReports.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView syncIcon;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Bound directly as a ConstraintLayout, with no nested binding for its contents.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityReportsBinding(@NonNull DrawerLayout rootView,
      @NonNull CounterFab chatAlertFab, @NonNull FrameLayout deviceReportsContainer,
      @NonNull DrawerLayout drawer, @NonNull AppCompatImageView drawerIcon,
      @NonNull NavigationView navigationView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView syncIcon, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.chatAlertFab = chatAlertFab;
    this.deviceReportsContainer = deviceReportsContainer;
    this.drawer = drawer;
    this.drawerIcon = drawerIcon;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.syncIcon = syncIcon;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching, if asked for, happens after inflation.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing id. For example, if
    // chat_alert_fab and device_reports_container are found but drawer_icon is missing, id is
    // R.id.drawer_icon when the message is built.
    missingId: {
      id = R.id.chat_alert_fab;
      CounterFab chatAlertFab = (CounterFab) ViewBindings.findChildViewById(rootView, id);
      if (chatAlertFab == null) {
        break missingId;
      }

      id = R.id.device_reports_container;
      FrameLayout deviceReportsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceReportsContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root-level drawer is taken by
      // casting rootView. The cast throws ClassCastException if the layout's root is not a
      // DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_icon;
      AppCompatImageView drawerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.navigationViewReports;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sync_icon;
      AppCompatImageView syncIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // drawer and the root are the same reference, passed twice.
      return new ActivityReportsBinding((DrawerLayout) rootView, chatAlertFab,
          deviceReportsContainer, drawer, drawerIcon, navigationView, progressBar, syncIcon,
          titleTv, toolbar);
    }
    // Converts the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
