package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Binds R.layout.nav_header_main.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivParentAvatar;

  @NonNull
  public final AppCompatTextView tvParentName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivParentAvatar, @NonNull AppCompatTextView tvParentName) {
    this.rootView = rootView;
    this.ivParentAvatar = ivParentAvatar;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_parent_avatar;
      AppCompatImageView ivParentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivParentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      AppCompatTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, ivParentAvatar, tvParentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
