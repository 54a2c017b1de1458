/*
 * Binds the promotion screen layout. Two of its child views are wrapped in their own binding
 * classes instead of being exposed as plain views. bind looks up each id in a fixed order. For
 * dailTimer and premiumFeatureGrid it first checks that the view exists, then hands it to
 * CountdownTimerBinding.bind or SliderBinding.bind and keeps the result. Only after all lookups
 * succeed does the private constructor run, so each field is non-null, and any missing id ends in
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import io.velralin.dashboard.R;

public final class PromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatButton couponButton;

  /**
   * Typed as another binding class rather than a View; it is built by CountdownTimerBinding.bind
   * from the child found under R.id.dailTimer.
   */
  @NonNull
  public final CountdownTimerBinding dailyTimer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView featureTitleText;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final TextView oneLinerText;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Also a nested binding, built by SliderBinding.bind from the child found under
   * R.id.premiumFeatureGrid.
   */
  @NonNull
  public final SliderBinding premiumFeatureGrid;

  @NonNull
  public final RoundedImageView promotionImage;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final AppCompatButton takeOffButton1;

  @NonNull
  public final AppCompatButton takeOffButton2;

  private PromotionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatButton couponButton, @NonNull CountdownTimerBinding dailyTimer,
      @NonNull TextView descriptionText, @NonNull TextView featureTitleText,
      @NonNull AppCompatImageView logoIcon, @NonNull TextView oneLinerText,
      @NonNull ConstraintLayout parentLayout, @NonNull SliderBinding premiumFeatureGrid,
      @NonNull RoundedImageView promotionImage, @NonNull TextView promotionTitle,
      @NonNull AppCompatButton takeOffButton1, @NonNull AppCompatButton takeOffButton2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.couponButton = couponButton;
    this.dailyTimer = dailyTimer;
    this.descriptionText = descriptionText;
    this.featureTitleText = featureTitleText;
    this.logoIcon = logoIcon;
    this.oneLinerText = oneLinerText;
    this.parentLayout = parentLayout;
    this.premiumFeatureGrid = premiumFeatureGrid;
    this.promotionImage = promotionImage;
    this.promotionTitle = promotionTitle;
    this.takeOffButton1 = takeOffButton1;
    this.takeOffButton2 = takeOffButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. With attachToParent true, parent must be
    // non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.activity_promotion_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.couponBtn;
      AppCompatButton couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.dailTimer;
      // Found as a plain View because only its existence is checked here; typed handling is left
      // to CountdownTimerBinding.bind below.
      View dailyTimer = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimer == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so if the nested bind throws, that
      // exception leaves this method and descriptionTv and later ids are never looked up.
      CountdownTimerBinding binding_dailyTimer = CountdownTimerBinding.bind(dailyTimer);

      id = R.id.descriptionTv;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.featureTitleTv;
      TextView featureTitleText = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleText == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.oneLinerTv;
      TextView oneLinerText = ViewBindings.findChildViewById(rootView, id);
      if (oneLinerText == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // Looked up among the root's children like any other id; unlike the root-based fields in the
      // other bindings, it is not obtained by casting the root.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.premiumFeatureGrid;
      View premiumFeatureGrid = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatureGrid == null) {
        break missingId;
      }
      // Same pattern as the timer: existence is checked above, then the view is wrapped by
      // SliderBinding.bind before promotionImage is looked up.
      SliderBinding binding_premiumFeatureGrid = SliderBinding.bind(premiumFeatureGrid);

      id = R.id.promotionImage;
      RoundedImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.takeOffBtn1;
      AppCompatButton takeOffButton1 = ViewBindings.findChildViewById(rootView, id);
      if (takeOffButton1 == null) {
        break missingId;
      }

      id = R.id.takeOffBtn2;
      AppCompatButton takeOffButton2 = ViewBindings.findChildViewById(rootView, id);
      if (takeOffButton2 == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup and both nested binds have succeeded.
      return new PromotionBinding((ConstraintLayout) rootView, backIcon, couponButton,
          binding_dailyTimer, descriptionText, featureTitleText, logoIcon, oneLinerText,
          parentLayout, binding_premiumFeatureGrid, promotionImage, promotionTitle, takeOffButton1,
          takeOffButton2);
    }
    // Example: if everything up to oneLinerTv is found but parentLayout is missing, the timer
    // binding has already been built and is dropped, and the message names parentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
