/*
 * Binds the activity_setting_reborn layout: a CounterFab, a FrameLayout container, and an included
 * header exposed as its own SyncHeaderBinding rather than a raw view. inflate passes the inflated
 * root to bind. bind finds the three children in order, wraps the header view, and throws an
 * exception naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andremion.counterfab.CounterFab;

import io.velralin.dashboard.R;

public final class SettingRebornBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterFab chatAlertFab;

  @NonNull
  public final FrameLayout settingContainer;

  /**
   * A nested binding built from the view with id toolbar; the header's own children are reached
   * through it.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  private SettingRebornBinding(@NonNull ConstraintLayout rootView, @NonNull CounterFab chatAlertFab,
      @NonNull FrameLayout settingContainer, @NonNull SyncHeaderBinding toolbar) {
    this.rootView = rootView;
    this.chatAlertFab = chatAlertFab;
    this.settingContainer = settingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRebornBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRebornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRebornBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_alert_fab;
      CounterFab chatAlertFab = ViewBindings.findChildViewById(rootView, id);
      if (chatAlertFab == null) {
        break missingId;
      }

      id = R.id.setting_container;
      FrameLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only SyncHeaderBinding.bind uses it. Any exception from
      // that call is not caught here and surfaces as is, without this method's message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      return new SettingRebornBinding((ConstraintLayout) rootView, chatAlertFab, settingContainer,
          binding_toolbar);
    }
    // id holds the last id set before the break. For example, if only setting_container is absent,
    // the message names setting_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
