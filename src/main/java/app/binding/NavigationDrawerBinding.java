/*
 * Binds the navigation drawer layout and exposes its container, avatar image and layout, header
 * and name text through typed fields. The layout is inflated detached, optionally added to the
 * given parent, and passed to bind. bind casts the root, then resolves four child ids in order.
 * The first id that is not found is turned into its resource name and thrown in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final RelativeLayout navigationHeader;

  @NonNull
  public final TextView childNameText;

  private NavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView avatarImage,
      @NonNull LinearLayout avatarLayout, @NonNull RelativeLayout navigationHeader,
      @NonNull TextView childNameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.navigationHeader = navigationHeader;
    this.childNameText = childNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the drawer root is what gets bound. If attachToParent is true
    // with a null parent, the call below throws.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs first, before any id check, so a root of another type throws
      // ClassCastException even if every child exists.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.iv_dp;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_dp;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.navigationHeader;
      RelativeLayout navigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader == null) {
        break missingId;
      }

      id = R.id.tv_childname;
      TextView childNameText = ViewBindings.findChildViewById(rootView, id);
      if (childNameText == null) {
        break missingId;
      }

      return new NavigationDrawerBinding((RelativeLayout) rootView, containerLayout, avatarImage,
          avatarLayout, navigationHeader, childNameText);
    }
    // Example: if iv_dp and ll_dp are found but navigationHeader is not, the message names
    // navigationHeader and tv_childname is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
