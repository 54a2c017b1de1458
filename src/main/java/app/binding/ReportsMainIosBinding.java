/*
 * Binds the reports_main_ios layout, whose root is a DrawerLayout holding a toolbar, a FrameLayout
 * container, a NavigationView and a CounterFab. The inflate overloads build the tree, and bind
 * resolves the children by ID, throwing on the first missing one before any binding object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andremion.counterfab.CounterFab;
import com.google.android.material.navigation.NavigationView;

import io.velralin.dashboard.R;

public final class ReportsMainIosBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CounterFab chatAlertFab;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object that getRoot returns. bind takes it by casting rootView, not by searching for
   * it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ReportsMainIosBinding(@NonNull DrawerLayout rootView, @NonNull CounterFab chatAlertFab,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatAlertFab = chatAlertFab;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static ReportsMainIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsMainIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the DrawerLayout as the returned view, which the casts in bind depend on. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reports_main_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsMainIosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chat_alert_fab;
      CounterFab chatAlertFab = ViewBindings.findChildViewById(rootView, id);
      if (chatAlertFab == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast directly. A root that is not a DrawerLayout
      // throws ClassCastException here, after chat_alert_fab and container were already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The ID navigationViewReportsIos differs from the field name navigationView. Search by the
      // ID when editing the layout.
      id = R.id.navigationViewReportsIos;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReportsMainIosBinding((DrawerLayout) rootView, chatAlertFab, container,
          drawerLayout, navigationView, toolbar);
    }
    // Turns the ID into its package:type/entry resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
