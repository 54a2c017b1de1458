/*
 * Inflates a list-item layout and resolves twenty-one child views plus the root into final fields,
 * so callers reach labels, logos, prices and the upgrade button without repeated lookups. inflate
 * builds the view and hands it to bind. bind searches each id in a fixed order and either builds
 * the binding with every reference set or throws, naming the first id it could not find. The root
 * ConstraintLayout is exposed twice, through getRoot and through the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class FastSpringItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bestValue;

  /**
   * Typed as plain View, so any view class under the bottom_line id satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView. bind assigns it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout discountTagCard;

  @NonNull
  public final ConstraintLayout greetingBoxChildImage;

  /**
   * A layout helper, but still required: a layout without guideline43 makes bind throw.
   */
  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final TextView itemChildRate;

  @NonNull
  public final TextView itemChildTitle;

  @NonNull
  public final TextView itemPriceRate;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView lastPriceTv;

  @NonNull
  public final TextView nextPriceTv;

  @NonNull
  public final ImageView packageLogo;

  @NonNull
  public final ImageView packageLogoClock;

  @NonNull
  public final ImageView packageLogoLayer;

  @NonNull
  public final CardView planLayout;

  @NonNull
  public final TextView renewTv;

  @NonNull
  public final TextView savePercentageTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout textListing;

  @NonNull
  public final Button upgrade;

  /**
   * Private, so instances come only from bind, which never passes null. container sits between
   * lastPriceTv and nextPriceTv, matching the order bind passes them.
   */
  private FastSpringItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bestValue,
      @NonNull View bottomLine, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout discountTagCard,
      @NonNull ConstraintLayout greetingBoxChildImage, @NonNull Guideline guideline43,
      @NonNull TextView itemChildRate, @NonNull TextView itemChildTitle,
      @NonNull TextView itemPriceRate, @NonNull TextView itemTitle, @NonNull TextView lastPriceTv,
      @NonNull ConstraintLayout container, @NonNull TextView nextPriceTv,
      @NonNull ImageView packageLogo, @NonNull ImageView packageLogoClock,
      @NonNull ImageView packageLogoLayer, @NonNull CardView planLayout,
      @NonNull TextView renewTv, @NonNull TextView savePercentageTv, @NonNull TextView saveTv,
      @NonNull LinearLayout textListing, @NonNull Button upgrade) {
    this.rootView = rootView;
    this.bestValue = bestValue;
    this.bottomLine = bottomLine;
    this.constraintLayout = constraintLayout;
    this.discountTagCard = discountTagCard;
    this.greetingBoxChildImage = greetingBoxChildImage;
    this.guideline43 = guideline43;
    this.itemChildRate = itemChildRate;
    this.itemChildTitle = itemChildTitle;
    this.itemPriceRate = itemPriceRate;
    this.itemTitle = itemTitle;
    this.lastPriceTv = lastPriceTv;
    this.container = container;
    this.nextPriceTv = nextPriceTv;
    this.packageLogo = packageLogo;
    this.packageLogoClock = packageLogoClock;
    this.packageLogoLayer = packageLogoLayer;
    this.planLayout = planLayout;
    this.renewTv = renewTv;
    this.savePercentageTv = savePercentageTv;
    this.saveTv = saveTv;
    this.textListing = textListing;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here. parent must be non-null when attachToParent is true,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static FastSpringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new item rather than parent, while parent still
    // supplies layout parameters. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.item_fast_spring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every child again, so a layout that lacks a required id fails here instead of at
    // first use.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast once for container and once for
   * rootView. Lookups follow the id names, not the field order, and that order decides which
   * absent id gets reported.
   */
  @NonNull
  public static FastSpringItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // break missingId leaves the block with id still set to the id just tried, skipping the
    // return. Because the block ends in a return, control only falls out of it after a failed
    // lookup.
    missingId: {
      id = R.id.best_value;
      TextView bestValue = ViewBindings.findChildViewById(rootView, id);
      if (bestValue == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.discountTagCard;
      ConstraintLayout discountTagCard = ViewBindings.findChildViewById(rootView, id);
      if (discountTagCard == null) {
        break missingId;
      }

      id = R.id.greeting_box_child_image;
      ConstraintLayout greetingBoxChildImage = ViewBindings.findChildViewById(rootView, id);
      if (greetingBoxChildImage == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.item_child_rate;
      TextView itemChildRate = ViewBindings.findChildViewById(rootView, id);
      if (itemChildRate == null) {
        break missingId;
      }

      id = R.id.item_child_title;
      TextView itemChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChildTitle == null) {
        break missingId;
      }

      id = R.id.item_price_rate;
      TextView itemPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceRate == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.last_price_tv;
      TextView lastPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceTv == null) {
        break missingId;
      }

      // Uses no id: the root itself serves as container. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.next_price_tv;
      TextView nextPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (nextPriceTv == null) {
        break missingId;
      }

      id = R.id.package_logo;
      ImageView packageLogo = ViewBindings.findChildViewById(rootView, id);
      if (packageLogo == null) {
        break missingId;
      }

      id = R.id.package_logo_clock;
      ImageView packageLogoClock = ViewBindings.findChildViewById(rootView, id);
      if (packageLogoClock == null) {
        break missingId;
      }

      id = R.id.package_logo_layer;
      ImageView packageLogoLayer = ViewBindings.findChildViewById(rootView, id);
      if (packageLogoLayer == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      CardView planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.renew_tv;
      TextView renewTv = ViewBindings.findChildViewById(rootView, id);
      if (renewTv == null) {
        break missingId;
      }

      id = R.id.savePercentageTv;
      TextView savePercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (savePercentageTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.text_listing;
      LinearLayout textListing = ViewBindings.findChildViewById(rootView, id);
      if (textListing == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. Many parameters share a type, so the
      // argument order must match the constructor exactly; a swap would still compile but wire the
      // wrong view.
      return new FastSpringItemBinding((ConstraintLayout) rootView, bestValue, bottomLine,
          constraintLayout, discountTagCard, greetingBoxChildImage, guideline43, itemChildRate,
          itemChildTitle, itemPriceRate, itemTitle, lastPriceTv, container, nextPriceTv,
          packageLogo, packageLogoClock, packageLogoLayer, planLayout, renewTv, savePercentageTv,
          saveTv, textListing, upgrade);
    }
    // Example: if every view through text_listing exists but upgrade does not, id holds the
    // upgrade id and the message ends with its resource name. NullPointerException is unchecked,
    // so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
