/*
 * Binds the activity_three_day_trail layout. The inflate methods build the tree and pass its root
 * to bind, which resolves each required child by id and type and returns a binding holding them
 * all. Unlike the other fields, layout is not looked up: it is the root view itself, so layout and
 * getRoot() return the same ConstraintLayout. Most fields are Guideline instances, which show
 * nothing on screen but must still be present in the layout for bind to succeed. A missing id
 * stops binding with an exception that names that id.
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

public final class ActivityThreeDayTrailBinding implements ViewBinding {
  /**
   * Holds the same object as the public layout field, because bind passes one view for both
   * constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSubscriptionTv1;

  @NonNull
  public final TextView cancelSubscriptionTv2;

  @NonNull
  public final TextView cancelSubscriptionTv3;

  /**
   * Bound from the cross_btn id, whose name differs from the field's; renaming either the id or
   * the field means keeping the lookup in bind matched.
   */
  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Guideline endingGuidLine;

  @NonNull
  public final Guideline endingGuidLine1;

  @NonNull
  public final TextView fastSpringHeading;

  @NonNull
  public final TextView fastSpringTitle;

  /**
   * The root view itself, not a child; this is the only field bind fills without a lookup, so it
   * can never be the cause of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to rc_fast_spring; only the view is found here and no adapter is attached, so the list
   * stays empty until the caller sets one.
   */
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
  public final Guideline topGuideLine;

  @NonNull
  public final Guideline topGuideLine1;

  /**
   * Called only from bind, which passes the root twice, once as rootView and once as layout.
   */
  private ActivityThreeDayTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSubscriptionTv1, @NonNull TextView cancelSubscriptionTv2,
      @NonNull TextView cancelSubscriptionTv3, @NonNull ImageView crossButton,
      @NonNull Guideline endGuideLine, @NonNull Guideline endingGuidLine,
      @NonNull Guideline endingGuidLine1, @NonNull TextView fastSpringHeading,
      @NonNull TextView fastSpringTitle, @NonNull ConstraintLayout layout,
      @NonNull TextView privacyPolicyTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcFastSpring, @NonNull TextView separator,
      @NonNull Guideline startingGuidLine, @NonNull Guideline startingGuidLine1,
      @NonNull Guideline startingGuidLine2, @NonNull TextView termsConditionTv,
      @NonNull Guideline topGuideLine, @NonNull Guideline topGuideLine1) {
    this.rootView = rootView;
    this.cancelSubscriptionTv1 = cancelSubscriptionTv1;
    this.cancelSubscriptionTv2 = cancelSubscriptionTv2;
    this.cancelSubscriptionTv3 = cancelSubscriptionTv3;
    this.crossButton = crossButton;
    this.endGuideLine = endGuideLine;
    this.endingGuidLine = endingGuidLine;
    this.endingGuidLine1 = endingGuidLine1;
    this.fastSpringHeading = fastSpringHeading;
    this.fastSpringTitle = fastSpringTitle;
    this.layout = layout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.progressBar = progressBar;
    this.rcFastSpring = rcFastSpring;
    this.separator = separator;
    this.startingGuidLine = startingGuidLine;
    this.startingGuidLine1 = startingGuidLine1;
    this.startingGuidLine2 = startingGuidLine2;
    this.termsConditionTv = termsConditionTv;
    this.topGuideLine = topGuideLine;
    this.topGuideLine1 = topGuideLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDayTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root in the layout are
    // dropped; the three-argument form keeps them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDayTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching returns the new root itself, which is what bind
    // needs; attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_three_day_trail, parent, false);
    // The root is added to parent by hand, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDayTrailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return to the throw, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.cancel_subscription_tv_1;
      // The cast matches the field's type; a view with this id but an unrelated class throws
      // ClassCastException rather than the missing-view error.
      TextView cancelSubscriptionTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTv1 == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_tv_2;
      TextView cancelSubscriptionTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTv2 == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_tv_3;
      TextView cancelSubscriptionTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTv3 == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageView crossButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.ending_guid_line;
      Guideline endingGuidLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endingGuidLine == null) {
        break missingId;
      }

      id = R.id.ending_guid_line_1;
      Guideline endingGuidLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endingGuidLine1 == null) {
        break missingId;
      }

      id = R.id.fast_spring_heading;
      TextView fastSpringHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fastSpringHeading == null) {
        break missingId;
      }

      id = R.id.fast_spring_title;
      TextView fastSpringTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fastSpringTitle == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the nine lookups above succeed and before the remaining ones run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_fast_spring;
      RecyclerView rcFastSpring = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcFastSpring == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.starting_guid_line;
      Guideline startingGuidLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine == null) {
        break missingId;
      }

      id = R.id.starting_guid_line_1;
      Guideline startingGuidLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine1 == null) {
        break missingId;
      }

      id = R.id.starting_guid_line_2;
      Guideline startingGuidLine2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine2 == null) {
        break missingId;
      }

      id = R.id.terms_condition_tv;
      TextView termsConditionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsConditionTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.top_guide_line_1;
      Guideline topGuideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine1 == null) {
        break missingId;
      }

      // layout is passed as both the root and the layout field, so both references point to the
      // same view.
      return new ActivityThreeDayTrailBinding(layout, cancelSubscriptionTv1,
          cancelSubscriptionTv2, cancelSubscriptionTv3, crossButton, endGuideLine, endingGuidLine,
          endingGuidLine1, fastSpringHeading, fastSpringTitle, layout, privacyPolicyTv, progressBar,
          rcFastSpring, separator, startingGuidLine, startingGuidLine1, startingGuidLine2,
          termsConditionTv, topGuideLine, topGuideLine1);
    }
    // For example, if privacy_policy_tv is missing, the nine lookups before it succeed, the root
    // cast passes, id becomes privacy_policy_tv and the break leaves it there, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
