/*
 * Wraps the view tree of the activity_handle_in_app layout in an object whose public final fields
 * point at its named child views, so callers reach each one without doing their own ID lookups.
 * The inflate overloads build the tree and hand it to bind. bind looks up every required view by
 * resource ID and passes them to the private constructor only when all are present. A binding
 * holds no state beyond these references, and getRoot returns the root ConstraintLayout, which is
 * also exposed as main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityHandleInAppBinding implements ViewBinding {
  /**
   * bind stores the same ConstraintLayout object here and in main, so getRoot() == main always
   * holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private and bind checks each lookup for null before calling it, so every
   * public view field below is non-null once a binding exists.
   */
  @NonNull
  public final TextView cancelSubscriptionTv1;

  @NonNull
  public final TextView cancelSubscriptionTv2;

  @NonNull
  public final TextView cancelSubscriptionTv3;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endingGuidLine;

  @NonNull
  public final Guideline endingGuidLine1;

  @NonNull
  public final TextView fastSpringHeading;

  @NonNull
  public final TextView fastSpringTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcFastSpring;

  @NonNull
  public final TextView separator;

  @NonNull
  public final Guideline startingGuidLine;

  @NonNull
  public final Guideline startingGuidLine1;

  @NonNull
  public final Guideline startingGuidLine2;

  @NonNull
  public final TextView termsConditionTv;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline1;

  /**
   * Only stores references. All checking happens in bind, its sole caller, so the arguments arrive
   * already non-null and cast to their declared types.
   */
  private ActivityHandleInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSubscriptionTv1, @NonNull TextView cancelSubscriptionTv2,
      @NonNull TextView cancelSubscriptionTv3, @NonNull ImageView crossButton,
      @NonNull Guideline endGuideline, @NonNull Guideline endingGuidLine,
      @NonNull Guideline endingGuidLine1, @NonNull TextView fastSpringHeading,
      @NonNull TextView fastSpringTitle, @NonNull ConstraintLayout main,
      @NonNull TextView privacyPolicyTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcFastSpring, @NonNull TextView separator,
      @NonNull Guideline startingGuidLine, @NonNull Guideline startingGuidLine1,
      @NonNull Guideline startingGuidLine2, @NonNull TextView termsConditionTv,
      @NonNull Guideline topGuideline, @NonNull Guideline topGuideline1) {
    this.rootView = rootView;
    this.cancelSubscriptionTv1 = cancelSubscriptionTv1;
    this.cancelSubscriptionTv2 = cancelSubscriptionTv2;
    this.cancelSubscriptionTv3 = cancelSubscriptionTv3;
    this.crossButton = crossButton;
    this.endGuideline = endGuideline;
    this.endingGuidLine = endingGuidLine;
    this.endingGuidLine1 = endingGuidLine1;
    this.fastSpringHeading = fastSpringHeading;
    this.fastSpringTitle = fastSpringTitle;
    this.main = main;
    this.privacyPolicyTv = privacyPolicyTv;
    this.progressBar = progressBar;
    this.rcFastSpring = rcFastSpring;
    this.separator = separator;
    this.startingGuidLine = startingGuidLine;
    this.startingGuidLine1 = startingGuidLine1;
    this.startingGuidLine2 = startingGuidLine2;
    this.termsConditionTv = termsConditionTv;
    this.topGuideline = topGuideline;
    this.topGuideline1 = topGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityHandleInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityHandleInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while
    // parent is still used to build the root's layout params. Attaching here would return parent
    // instead and break the root cast in bind.
    View root = inflater.inflate(R.layout.activity_handle_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical ID order, and id is set before each one, so on failure id holds
   * the first absent view. For example, if privacy_policy_tv and separator are both missing, only
   * privacy_policy_tv is reported. A view found under an ID but of another class fails with
   * ClassCastException at its assignment, not with this error.
   */
  @NonNull
  public static ActivityHandleInAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.cross_btn;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ending_guid_line;
      Guideline endingGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (endingGuidLine == null) {
        break missingId;
      }

      id = R.id.ending_guid_line_1;
      Guideline endingGuidLine1 = ViewBindings.findChildViewById(rootView, id);
      if (endingGuidLine1 == null) {
        break missingId;
      }

      id = R.id.fast_spring_heading;
      TextView fastSpringHeading = ViewBindings.findChildViewById(rootView, id);
      if (fastSpringHeading == null) {
        break missingId;
      }

      id = R.id.fast_spring_title;
      TextView fastSpringTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastSpringTitle == null) {
        break missingId;
      }

      // The main ID belongs to the root itself, so it is taken by cast instead of a child lookup.
      // A root that is not a ConstraintLayout throws ClassCastException here, after the nine
      // earlier views were already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.rc_fast_spring;
      RecyclerView rcFastSpring = ViewBindings.findChildViewById(rootView, id);
      if (rcFastSpring == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.starting_guid_line;
      Guideline startingGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine == null) {
        break missingId;
      }

      id = R.id.starting_guid_line_1;
      Guideline startingGuidLine1 = ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine1 == null) {
        break missingId;
      }

      id = R.id.starting_guid_line_2;
      Guideline startingGuidLine2 = ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine2 == null) {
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

      id = R.id.top_guide_line_1;
      Guideline topGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline1 == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeeded, so no argument is null.
      return new ActivityHandleInAppBinding((ConstraintLayout) rootView, cancelSubscriptionTv1,
          cancelSubscriptionTv2, cancelSubscriptionTv3, crossButton, endGuideline, endingGuidLine,
          endingGuidLine1, fastSpringHeading, fastSpringTitle, main, privacyPolicyTv, progressBar,
          rcFastSpring, separator, startingGuidLine, startingGuidLine1, startingGuidLine2,
          termsConditionTv, topGuideline, topGuideline1);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, matching the @NonNull contract of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
