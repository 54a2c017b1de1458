/*
 * Holds typed references to the views of an instruction screen made of a logo, five bullet images,
 * step and sentence text views, four guidelines, a scroll view, a button and title texts. There is
 * no inflate method, so a caller must inflate the layout itself and pass its root to bind. bind
 * finds each of the 27 children by id, stops at the first one missing and throws, and otherwise
 * hands all of them to the private constructor. The root passed in must itself be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;


/**
 * Every field is final and assigned once, so a binding never changes which views it points to
 * after bind returns.
 */
@SuppressWarnings("unused")
public final class InstructionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final ImageView bullet4;

  @NonNull
  public final ImageView bullet5;

  @NonNull
  public final TextView cantLogin;

  @NonNull
  public final Button doneIt;

  /**
   * Read from end_guide_line, while endingGuideLine below is a separate Guideline read from
   * ending_guid_line, so the two must not be mixed up.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Guideline endingGuideLine;

  @NonNull
  public final TextView fifthSentence;

  @NonNull
  public final TextView firstSentence;

  @NonNull
  public final TextView firstStep;

  @NonNull
  public final TextView fiveStep;

  @NonNull
  public final TextView fourStep;

  @NonNull
  public final TextView fourthSentence;

  /**
   * Looked up by its own id, separately from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout instructionLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView secondSentence;

  @NonNull
  public final TextView secondStep;

  /**
   * The only AppCompatTextView among these fields; bind casts it to that narrower type, so the
   * layout must declare it as one or a subclass.
   */
  @NonNull
  public final AppCompatTextView shareJrAppTv;

  @NonNull
  public final Guideline startingGuideLine;

  @NonNull
  public final TextView thirdSentence;

  @NonNull
  public final TextView thirdStep;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView welcomeTitle;

  @NonNull
  public final TextView welcomeTitle2;

  /**
   * Receives only non-null views, since bind calls it only after all 27 lookups succeed. The
   * argument order must match the call in bind, and many arguments share a type, so swapping two
   * TextViews would still compile.
   */
  private InstructionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView bullet1, @NonNull ImageView bullet2, @NonNull ImageView bullet3,
      @NonNull ImageView bullet4, @NonNull ImageView bullet5, @NonNull TextView cantLogin,
      @NonNull Button doneIt, @NonNull Guideline endGuideLine, @NonNull Guideline endingGuideLine,
      @NonNull TextView fifthSentence, @NonNull TextView firstSentence,
      @NonNull TextView firstStep, @NonNull TextView fiveStep, @NonNull TextView fourStep,
      @NonNull TextView fourthSentence, @NonNull ConstraintLayout instructionLayout,
      @NonNull ScrollView scroll, @NonNull TextView secondSentence,
      @NonNull TextView secondStep, @NonNull AppCompatTextView shareJrAppTv,
      @NonNull Guideline startingGuideLine, @NonNull TextView thirdSentence,
      @NonNull TextView thirdStep, @NonNull Guideline topGuideLine,
      @NonNull TextView welcomeTitle, @NonNull TextView welcomeTitle2) {
    this.root = rootView;
    this.appLogo = appLogo;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.cantLogin = cantLogin;
    this.doneIt = doneIt;
    this.endGuideLine = endGuideLine;
    this.endingGuideLine = endingGuideLine;
    this.fifthSentence = fifthSentence;
    this.firstSentence = firstSentence;
    this.firstStep = firstStep;
    this.fiveStep = fiveStep;
    this.fourStep = fourStep;
    this.fourthSentence = fourthSentence;
    this.instructionLayout = instructionLayout;
    this.scroll = scroll;
    this.secondSentence = secondSentence;
    this.secondStep = secondStep;
    this.shareJrAppTv = shareJrAppTv;
    this.startingGuideLine = startingGuideLine;
    this.thirdSentence = thirdSentence;
    this.thirdStep = thirdStep;
    this.topGuideLine = topGuideLine;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTitle2 = welcomeTitle2;
  }

  /**
   * Returns the view originally passed to bind, after its cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires an already inflated view whose root is a ConstraintLayout. Each lookup sets id first,
   * so breaking out on a null leaves id naming the first missing view, which the code after the
   * block turns into an exception message.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static InstructionViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so it can still be read after a break; it is always assigned by
    // then, because the first statement in the block sets it.
    @SuppressWarnings("unused") int id;
    // The view locals are declared up front and assigned inside the block; they are read only on
    // the success path, where each one has been assigned.
    @SuppressWarnings("RedundantSuppression") @NonNull ImageView appLogo;
    @SuppressWarnings("RedundantSuppression") @NonNull ImageView bullet1;
    @SuppressWarnings("RedundantSuppression") @NonNull ImageView bullet2;
    @SuppressWarnings("RedundantSuppression") @NonNull ImageView bullet3;
    @SuppressWarnings("RedundantSuppression") @NonNull ImageView bullet4;
    @SuppressWarnings("RedundantSuppression") @NonNull ImageView bullet5;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView cantLogin;
    @SuppressWarnings("RedundantSuppression") @NonNull Button doneIt;
    @SuppressWarnings("RedundantSuppression") @NonNull Guideline endGuideLine;
    @SuppressWarnings("RedundantSuppression") @NonNull Guideline endingGuideLine;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView fifthSentence;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView firstSentence;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView firstStep;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView fiveStep;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView fourStep;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView fourthSentence;
    @SuppressWarnings("RedundantSuppression") @NonNull ConstraintLayout instructionLayout;
    @SuppressWarnings("RedundantSuppression") @NonNull ScrollView scroll;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView secondSentence;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView secondStep;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView shareJrAppTv;
    @SuppressWarnings("RedundantSuppression") @NonNull Guideline startingGuideLine;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView thirdSentence;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView thirdStep;
    @SuppressWarnings("RedundantSuppression") @NonNull Guideline topGuideLine;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView welcomeTitle;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView welcomeTitle2;

    // break missingId jumps past the return to the error code, so the return at the end of the
    // block runs only if no view was missing.
    missingId: {
      id = R.id.app_logo;
      appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bullet1;
      bullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      bullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      bullet3 = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      bullet4 = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet5;
      bullet5 = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (bullet5 == null) {
        break missingId;
      }

      id = R.id.cant_login;
      cantLogin = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (cantLogin == null) {
        break missingId;
      }

      // Cast to Button; a view with this id of any other class throws ClassCastException here
      // rather than the missing-view exception.
      id = R.id.done_It;
      doneIt = (Button) ViewBindings.findChildViewById(rootView, id);

      if (doneIt == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      endGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);

      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.ending_guid_line;
      endingGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);

      if (endingGuideLine == null) {
        break missingId;
      }

      id = R.id.fifth_Sentence;
      fifthSentence = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (fifthSentence == null) {
        break missingId;
      }

      id = R.id.first_Sentence;
      firstSentence = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (firstSentence == null) {
        break missingId;
      }

      id = R.id.firstStep;
      firstStep = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (firstStep == null) {
        break missingId;
      }

      id = R.id.fiveStep;
      fiveStep = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (fiveStep == null) {
        break missingId;
      }

      id = R.id.fourStep;
      fourStep = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (fourStep == null) {
        break missingId;
      }

      id = R.id.fourth_Sentence;
      fourthSentence = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (fourthSentence == null) {
        break missingId;
      }

      // Found like any other child, independent of the root cast that happens when the binding is
      // constructed.
      id = R.id.instructionLayout;
      instructionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);

      if (scroll == null) {
        break missingId;
      }

      id = R.id.second_Sentence;
      secondSentence = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (secondSentence == null) {
        break missingId;
      }

      id = R.id.secondStep;
      secondStep = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (secondStep == null) {
        break missingId;
      }

      id = R.id.shareJrAppTv;
      shareJrAppTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (shareJrAppTv == null) {
        break missingId;
      }

      id = R.id.starting_guid_line;
      startingGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);

      if (startingGuideLine == null) {
        break missingId;
      }

      id = R.id.third_Sentence;
      thirdSentence = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (thirdSentence == null) {
        break missingId;
      }

      id = R.id.thirdStep;
      thirdStep = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);

      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      welcomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (welcomeTitle == null) {
        break missingId;
      }

      id = R.id.welcome_title_2;
      welcomeTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (welcomeTitle2 == null) {
        break missingId;
      }

      // All 27 lookups succeeded; rootView is cast to ConstraintLayout only now, so a root of
      // another type fails with ClassCastException after the children were found.
      return new InstructionViewBinding((ConstraintLayout) rootView, appLogo, bullet1, bullet2,
          bullet3, bullet4, bullet5, cantLogin, doneIt, endGuideLine, endingGuideLine, fifthSentence,
          firstSentence, firstStep, fiveStep, fourStep, fourthSentence, instructionLayout, scroll,
          secondSentence, secondStep, shareJrAppTv, startingGuideLine, thirdSentence, thirdStep,
          topGuideLine, welcomeTitle, welcomeTitle2);
    }
    // getResourceName turns the numeric id into package:id/entry form; for example, if bullet3
    // were the first missing view, the message would end with :id/bullet3 even if bullet4 and
    // bullet5 were also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that does not catch it fails at bind time, before
    // any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
