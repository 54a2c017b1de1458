/*
 * Gives typed access to the main dashboard layout: a DrawerLayout root holding a content
 * container, a navigation view, a toolbar, a progress bar and a set of floating buttons with text
 * labels. inflate creates the tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up twelve children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is exposed twice: through getRoot
 * and through the drawerLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andremion.counterfab.CounterFab;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import io.velralin.dashboard.R;

public final class ActivityMainDashBoardBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Declared as a CounterFab, so the layout must use that class for chat_alert_fab or the cast in
   * bind fails.
   */
  @NonNull
  public final CounterFab chatAlertFab;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The three floating buttons and their labels (addFabLabel, liveChatLabel, scanLabel) are
   * separate views found by separate ids, so changing a button leaves its label to be updated on
   * its own.
   */
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final TextView addFabLabel;

  @NonNull
  public final FloatingActionButton liveChatFab;

  @NonNull
  public final TextView liveChatLabel;

  @NonNull
  public final FloatingActionButton scanFab;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scanLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityMainDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull CounterFab chatAlertFab, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton addFab,
      @NonNull TextView addFabLabel, @NonNull FloatingActionButton liveChatFab,
      @NonNull TextView liveChatLabel, @NonNull FloatingActionButton scanFab,
      @NonNull FloatingActionButton mainFab, @NonNull NavigationView navView,
      @NonNull ProgressBar progressBar, @NonNull TextView scanLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatAlertFab = chatAlertFab;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.addFab = addFab;
    this.addFabLabel = addFabLabel;
    this.liveChatFab = liveChatFab;
    this.liveChatLabel = liveChatLabel;
    this.scanFab = scanFab;
    this.mainFab = mainFab;
    this.navView = navView;
    this.progressBar = progressBar;
    this.scanLabel = scanLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMainDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added to it
   * afterwards when asked; parent must be non-null when attachToParent is true or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDashBoardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run chat_alert_fab, container, then the rest; a null at any step exits this block
    // with id set to that step's id, which the throw below turns into a name.
    missingId: {
      id = R.id.chat_alert_fab;
      CounterFab chatAlertFab = (CounterFab) ViewBindings.findChildViewById(rootView, id);
      if (chatAlertFab == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a DrawerLayout throws
      // ClassCastException here. At that point id still holds R.id.container, but it is never
      // reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab_add;
      FloatingActionButton addFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.fab_add_label;
      TextView addFabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFabLabel == null) {
        break missingId;
      }

      id = R.id.fab_livechat;
      FloatingActionButton liveChatFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (liveChatFab == null) {
        break missingId;
      }

      id = R.id.fab_livechat_label;
      TextView liveChatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveChatLabel == null) {
        break missingId;
      }

      id = R.id.fab_scan;
      FloatingActionButton scanFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (scanFab == null) {
        break missingId;
      }

      id = R.id.main_fab;
      FloatingActionButton mainFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (mainFab == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // This id is written in camel case (progressBar), while the other ids here use underscores,
      // so it must match the layout exactly as written.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_label;
      TextView scanLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanLabel == null) {
        break missingId;
      }

      // Last lookup in the order, so a missing toolbar_actionbar is reported only when all eleven
      // views before it were found.
      id = R.id.toolbar_actionbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // drawerLayout fills both the root argument and the drawerLayout argument.
      return new ActivityMainDashBoardBinding(drawerLayout, chatAlertFab, container,
          drawerLayout, addFab, addFabLabel, liveChatFab, liveChatLabel, scanFab, mainFab,
          navView, progressBar, scanLabel, toolbar);
    }
    // getResourceName gives the full resource name of the failed id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
