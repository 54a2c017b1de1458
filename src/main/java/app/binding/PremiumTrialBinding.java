/*
 * Holds typed references to the twenty-eight child views of the activity_premium_trail layout,
 * plus its ConstraintLayout root. There are two inflate overloads: the one-argument form delegates
 * with no parent and no attaching, and both end in bind. bind looks up every child in a fixed
 * order and stops at the first absent one, throwing with its resource name. A layout edit that
 * drops any of these IDs, including a guideline no code reads, makes bind fail. On success every
 * field is set once and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velralin.dashboard.R;

public final class PremiumTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other child here. Removing one from the layout makes bind
   * throw even if nothing reads the field.
   */
  @NonNull
  public final Guideline buttonEndGuideline;

  @NonNull
  public final Guideline buttonStartGuideline;

  @NonNull
  public final TextView cancelSubscriptionTv1;

  @NonNull
  public final TextView cancelSubscriptionTv2;

  @NonNull
  public final TextView cancelSubscriptionTv3;

  /**
   * Looked up from the root like every other field. bind does not check its position in the tree.
   */
  @NonNull
  public final ConstraintLayout clSlider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline headingTopGuideline;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final TextView premiumTrialHeadingContent;

  @NonNull
  public final TextView premiumTrialTitle;

  @NonNull
  public final ViewPager premiumTrialViewPager;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as TextView, so the view with ID separator must be a TextView or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final ImageView sliderDot1;

  @NonNull
  public final ImageView sliderDot2;

  @NonNull
  public final Guideline startingGuideline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView termsConditionTv;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final AppCompatButton trialButton;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup. Every other
   * field's assignment checks a narrower class.
   */
  @NonNull
  public final View welcomeOverlay;

  private PremiumTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonEndGuideline, @NonNull Guideline buttonStartGuideline,
      @NonNull TextView cancelSubscriptionTv1, @NonNull TextView cancelSubscriptionTv2,
      @NonNull TextView cancelSubscriptionTv3, @NonNull ConstraintLayout clSlider,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline21,
      @NonNull Guideline guideline26, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull Guideline headingTopGuideline,
      @NonNull AppCompatImageView imgCross, @NonNull TextView premiumTrialHeadingContent,
      @NonNull TextView premiumTrialTitle, @NonNull ViewPager premiumTrialViewPager,
      @NonNull TextView privacyPolicyTv, @NonNull ProgressBar progressBar,
      @NonNull TextView separator, @NonNull ImageView sliderDot1, @NonNull ImageView sliderDot2,
      @NonNull Guideline startingGuideline, @NonNull TabLayout tabLayout,
      @NonNull TextView termsConditionTv, @NonNull Guideline topGuideline,
      @NonNull Guideline topGuideline2, @NonNull AppCompatButton trialButton,
      @NonNull View welcomeOverlay) {
    this.rootView = rootView;
    this.buttonEndGuideline = buttonEndGuideline;
    this.buttonStartGuideline = buttonStartGuideline;
    this.cancelSubscriptionTv1 = cancelSubscriptionTv1;
    this.cancelSubscriptionTv2 = cancelSubscriptionTv2;
    this.cancelSubscriptionTv3 = cancelSubscriptionTv3;
    this.clSlider = clSlider;
    this.endGuideline = endGuideline;
    this.guideline21 = guideline21;
    this.guideline26 = guideline26;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.headingTopGuideline = headingTopGuideline;
    this.imgCross = imgCross;
    this.premiumTrialHeadingContent = premiumTrialHeadingContent;
    this.premiumTrialTitle = premiumTrialTitle;
    this.premiumTrialViewPager = premiumTrialViewPager;
    this.privacyPolicyTv = privacyPolicyTv;
    this.progressBar = progressBar;
    this.separator = separator;
    this.sliderDot1 = sliderDot1;
    this.sliderDot2 = sliderDot2;
    this.startingGuideline = startingGuideline;
    this.tabLayout = tabLayout;
    this.termsConditionTv = termsConditionTv;
    this.topGuideline = topGuideline;
    this.topGuideline2 = topGuideline2;
    this.trialButton = trialButton;
    this.welcomeOverlay = welcomeOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. That step is left to the branch below, which adds the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_trail, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumTrialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Twenty-eight lookups run in the order below, each recording its ID before searching. For
    // example, if slider_dot_2 and tab are both missing, id holds R.id.slider_dot_2 at the break,
    // and that name appears in the exception.
    missingId: {
      id = R.id.button_end_guideline;
      Guideline buttonEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndGuideline == null) {
        break missingId;
      }

      id = R.id.button_start_guideline;
      Guideline buttonStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartGuideline == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_tv_1;
      TextView cancelSubscriptionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTv1 == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_tv_2;
      TextView cancelSubscriptionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTv2 == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_tv_3;
      TextView cancelSubscriptionTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTv3 == null) {
        break missingId;
      }

      id = R.id.cl_slider;
      ConstraintLayout clSlider = ViewBindings.findChildViewById(rootView, id);
      if (clSlider == null) {
        break missingId;
      }

      // The ID end_guid_line feeds endGuideline, and starting_guid_line and top_guide_line map the
      // same way. Match fields to XML by ID, not by field name.
      id = R.id.end_guid_line;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.heading_top_guideline;
      Guideline headingTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headingTopGuideline == null) {
        break missingId;
      }

      id = R.id.img_cross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.premium_trial_heading_content;
      TextView premiumTrialHeadingContent = ViewBindings.findChildViewById(rootView, id);
      if (premiumTrialHeadingContent == null) {
        break missingId;
      }

      id = R.id.premium_trial_title;
      TextView premiumTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTrialTitle == null) {
        break missingId;
      }

      // The ViewPager and the TabLayout looked up below are both required. bind does not link
      // them; any pairing is left to the caller.
      id = R.id.premium_trial_viewpager;
      ViewPager premiumTrialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (premiumTrialViewPager == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slider_dot_1;
      ImageView sliderDot1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderDot1 == null) {
        break missingId;
      }

      id = R.id.slider_dot_2;
      ImageView sliderDot2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderDot2 == null) {
        break missingId;
      }

      id = R.id.starting_guid_line;
      Guideline startingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startingGuideline == null) {
        break missingId;
      }

      // The ID tab feeds tabLayout. A view with this ID that is not a TabLayout causes a
      // ClassCastException at this assignment.
      id = R.id.tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.terms_condition_tv;
      TextView termsConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.top_guide_line2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      // Typed as AppCompatButton, so a plain Button with this ID would fail the cast even though
      // the lookup finds it.
      id = R.id.trial_btn;
      AppCompatButton trialButton = ViewBindings.findChildViewById(rootView, id);
      if (trialButton == null) {
        break missingId;
      }

      id = R.id.welcome_overlay;
      View welcomeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOverlay == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new PremiumTrialBinding((ConstraintLayout) rootView, buttonEndGuideline,
          buttonStartGuideline, cancelSubscriptionTv1, cancelSubscriptionTv2,
          cancelSubscriptionTv3, clSlider, endGuideline, guideline21, guideline26, guideline37,
          guideline38, headingTopGuideline, imgCross, premiumTrialHeadingContent,
          premiumTrialTitle, premiumTrialViewPager, privacyPolicyTv, progressBar, separator,
          sliderDot1, sliderDot2, startingGuideline, tabLayout, termsConditionTv, topGuideline,
          topGuideline2, trialButton, welcomeOverlay);
    }
    // Reached only through a break. getResourceName turns the stored ID into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
