/*
 * Binds the app_list_reborn_item layout to typed fields: three CardViews, five image views, five
 * text views, and the root again as layout. inflate has no one-argument form, so callers must give
 * a parent and an attach flag; it passes the inflated root to bind. bind looks up the thirteen
 * children by ID in field order, reuses the root for layout, and builds the instance. The first
 * missing child aborts binding with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class AppListRebornItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTypeBlocked;

  @NonNull
  public final CardView cardTypeLimited;

  @NonNull
  public final CardView cardTypeUninstall;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAppType;

  @NonNull
  public final AppCompatImageView ivAppTypeLimited;

  @NonNull
  public final AppCompatImageView ivAppTypeUninstall;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so layout and
   * getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvAppLimited;

  @NonNull
  public final AppCompatTextView tvAppType;

  @NonNull
  public final AppCompatTextView tvAppUninstall;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; bind is its only caller and has already null-checked every child.
   */
  private AppListRebornItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTypeBlocked, @NonNull CardView cardTypeLimited,
      @NonNull CardView cardTypeUninstall, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatImageView ivAppType, @NonNull AppCompatImageView ivAppTypeLimited,
      @NonNull AppCompatImageView ivAppTypeUninstall, @NonNull AppCompatImageView ivMenu,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvAppLimited,
      @NonNull AppCompatTextView tvAppType, @NonNull AppCompatTextView tvAppUninstall,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardTypeBlocked = cardTypeBlocked;
    this.cardTypeLimited = cardTypeLimited;
    this.cardTypeUninstall = cardTypeUninstall;
    this.ivAppIcon = ivAppIcon;
    this.ivAppType = ivAppType;
    this.ivAppTypeLimited = ivAppTypeLimited;
    this.ivAppTypeUninstall = ivAppTypeUninstall;
    this.ivMenu = ivMenu;
    this.layout = layout;
    this.tvAppLimited = tvAppLimited;
    this.tvAppType = tvAppType;
    this.tvAppUninstall = tvAppUninstall;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListRebornItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. The
    // parent only supplies layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.app_list_reborn_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListRebornItemBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id still set, so the message names the first
    // missing view in field order. If tv_des and tv_name were both absent, only tv_des would be
    // reported.
    missingId: {
      id = R.id.card_type_blocked;
      // findChildViewById is generic, so its result is cast to CardView at this assignment; a view
      // of another class with this ID throws ClassCastException instead of reaching the break.
      CardView cardTypeBlocked = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeBlocked == null) {
        break missingId;
      }

      id = R.id.card_type_limited;
      CardView cardTypeLimited = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLimited == null) {
        break missingId;
      }

      id = R.id.card_type_uninstall;
      CardView cardTypeUninstall = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeUninstall == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_type;
      AppCompatImageView ivAppType = ViewBindings.findChildViewById(rootView, id);
      if (ivAppType == null) {
        break missingId;
      }

      id = R.id.iv_app_type_limited;
      AppCompatImageView ivAppTypeLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTypeLimited == null) {
        break missingId;
      }

      id = R.id.iv_app_type_uninstall;
      AppCompatImageView ivAppTypeUninstall = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTypeUninstall == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.iv_menu. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the remaining text views are searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_app_limited;
      AppCompatTextView tvAppLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLimited == null) {
        break missingId;
      }

      id = R.id.tv_app_type;
      AppCompatTextView tvAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.tv_app_uninstall;
      AppCompatTextView tvAppUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUninstall == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public layout field.
      return new AppListRebornItemBinding((ConstraintLayout) rootView, cardTypeBlocked,
          cardTypeLimited, cardTypeUninstall, ivAppIcon, ivAppType, ivAppTypeLimited,
          ivAppTypeUninstall, ivMenu, layout, tvAppLimited, tvAppType, tvAppUninstall, tvDes,
          tvName);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
