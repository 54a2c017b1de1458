/*
 * Binds R.layout.item_upgrade_second: two CardViews, upgrade and promotion groups of icon, title
 * and text views, status, upcoming and time views, a forward icon and an AppCompatButton. inflate
 * builds the layout and passes its root to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. One field,
 * constraintLayoutDashboardCurrentSpend, is never looked up: it is the root view itself, so it and
 * getRoot return the same object. No overload takes a LayoutInflater alone, so callers always pass
 * a parent or null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class UpgradeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView forwardIv;

  @NonNull
  public final AppCompatImageView iconBox1Iv;

  /**
   * Assigned by casting the root rather than by id lookup, so it can never be reported as a
   * missing view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDashboardCurrentSpend;

  @NonNull
  public final ImageView promoMainImage;

  @NonNull
  public final CardView promotionCardView;

  @NonNull
  public final TextView promotionDescTv;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionTitleTv;

  /**
   * Found by id inside the root, unlike constraintLayoutDashboardCurrentSpend; upgradeView is
   * likewise a separate lookup.
   */
  @NonNull
  public final ConstraintLayout promotionView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView upComingIcon;

  @NonNull
  public final AppCompatTextView upComingTv;

  @NonNull
  public final AppCompatButton upgradeBtn;

  @NonNull
  public final CardView upgradeCardView;

  @NonNull
  public final TextView upgradeHeadingTv;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final TextView upgradeTitleTv;

  @NonNull
  public final ConstraintLayout upgradeView;

  private UpgradeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView forwardIv, @NonNull AppCompatImageView iconBox1Iv,
      @NonNull ConstraintLayout constraintLayoutDashboardCurrentSpend,
      @NonNull ImageView promoMainImage, @NonNull CardView promotionCardView,
      @NonNull TextView promotionDescTv, @NonNull ImageView promotionIcon,
      @NonNull TextView promotionTitleTv, @NonNull ConstraintLayout promotionView,
      @NonNull ImageView statusIcon, @NonNull AppCompatTextView statusTv,
      @NonNull TextView timeTv, @NonNull ImageView upComingIcon,
      @NonNull AppCompatTextView upComingTv, @NonNull AppCompatButton upgradeBtn,
      @NonNull CardView upgradeCardView, @NonNull TextView upgradeHeadingTv,
      @NonNull ImageView upgradeIcon, @NonNull TextView upgradeTitleTv,
      @NonNull ConstraintLayout upgradeView) {
    this.rootView = rootView;
    this.forwardIv = forwardIv;
    this.iconBox1Iv = iconBox1Iv;
    this.constraintLayoutDashboardCurrentSpend = constraintLayoutDashboardCurrentSpend;
    this.promoMainImage = promoMainImage;
    this.promotionCardView = promotionCardView;
    this.promotionDescTv = promotionDescTv;
    this.promotionIcon = promotionIcon;
    this.promotionTitleTv = promotionTitleTv;
    this.promotionView = promotionView;
    this.statusIcon = statusIcon;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.upComingIcon = upComingIcon;
    this.upComingTv = upComingTv;
    this.upgradeBtn = upgradeBtn;
    this.upgradeCardView = upgradeCardView;
    this.upgradeHeadingTv = upgradeHeadingTv;
    this.upgradeIcon = upgradeIcon;
    this.upgradeTitleTv = upgradeTitleTv;
    this.upgradeView = upgradeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the item's own root; a parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_upgrade_second, parent, false);
    // When attachToParent is false the root stays detached, and the caller decides where it is
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nineteen lookups run in this block; any failure breaks out with id holding the failing id,
    // and reaching the return means all succeeded.
    missingId: {
      id = R.id.forwardIv;
      AppCompatImageView forwardIv = ViewBindings.findChildViewById(rootView, id);
      if (forwardIv == null) {
        break missingId;
      }

      id = R.id.icon_box_1_iv;
      AppCompatImageView iconBox1Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox1Iv == null) {
        break missingId;
      }

      // No id is set for this step, so id still holds R.id.icon_box_1_iv. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the named NullPointerException. A
      // missing forwardIv or icon_box_1_iv is therefore reported before a wrong root type.
      ConstraintLayout constraintLayoutDashboardCurrentSpend = (ConstraintLayout) rootView;

      id = R.id.promoMainImage;
      ImageView promoMainImage = ViewBindings.findChildViewById(rootView, id);
      if (promoMainImage == null) {
        break missingId;
      }

      id = R.id.promotion_card_view;
      CardView promotionCardView = ViewBindings.findChildViewById(rootView, id);
      if (promotionCardView == null) {
        break missingId;
      }

      id = R.id.promotionDescTv;
      TextView promotionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescTv == null) {
        break missingId;
      }

      id = R.id.promotionIcon;
      ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = R.id.promotionTitleTv;
      TextView promotionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleTv == null) {
        break missingId;
      }

      id = R.id.promotion_View;
      // The generic result is cast on assignment, so a view with this id but of another type
      // throws ClassCastException rather than the missing-view message; the same holds for every
      // lookup.
      ConstraintLayout promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.upComingIcon;
      ImageView upComingIcon = ViewBindings.findChildViewById(rootView, id);
      if (upComingIcon == null) {
        break missingId;
      }

      id = R.id.upComingTv;
      AppCompatTextView upComingTv = ViewBindings.findChildViewById(rootView, id);
      if (upComingTv == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      AppCompatButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_card_view;
      CardView upgradeCardView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCardView == null) {
        break missingId;
      }

      id = R.id.upgradeHeadingTv;
      TextView upgradeHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeHeadingTv == null) {
        break missingId;
      }

      id = R.id.upgradeIcon;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgradeTitleTv;
      TextView upgradeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleTv == null) {
        break missingId;
      }

      id = R.id.upgrade_View;
      ConstraintLayout upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      // This cast repeats the one made for constraintLayoutDashboardCurrentSpend on the same
      // object, so it cannot fail once that one has passed.
      return new UpgradeItemBinding((ConstraintLayout) rootView, forwardIv, iconBox1Iv,
          constraintLayoutDashboardCurrentSpend, promoMainImage, promotionCardView, promotionDescTv,
          promotionIcon, promotionTitleTv, promotionView, statusIcon, statusTv, timeTv,
          upComingIcon, upComingTv, upgradeBtn, upgradeCardView, upgradeHeadingTv, upgradeIcon,
          upgradeTitleTv, upgradeView);
    }
    // Reached only through a break. Example: with upgradeBtn absent, id is R.id.upgradeBtn, the
    // message names that resource, and the last five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
