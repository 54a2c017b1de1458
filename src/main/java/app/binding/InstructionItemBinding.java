/*
 * Binds the views of one inflated instruction-item layout to typed, non-null fields so callers can
 * reach each child without repeated lookups. Callers either use inflate, which inflates the layout
 * and optionally attaches it to a parent before handing the root to bind, or call bind directly on
 * a root they already hold. bind looks up each required child id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. When every lookup succeeds it
 * passes all views to the private constructor, which only stores them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

// View binding for the item_instruction layout.
public final class InstructionItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind stores the same object in instructionContainer,
   * so both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is non-null, because bind throws
   * before construction if any lookup returns null. Its declared type matches the cast bind
   * applies, so the layout must declare that id with that class or a subclass.
   */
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

  /**
   * Unlike bullet1 through bullet5, this one is a TextView. bind casts it that way, so changing it
   * to an image in the layout means changing this type and the cast together.
   */
  @NonNull
  public final TextView bullet6;

  @NonNull
  public final TextView cantLoginBtn;

  @NonNull
  public final TextView cantScan;

  /**
   * This child ConstraintLayout is found by id and is a different view from the root held in
   * rootView and instructionContainer.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as AppCompatButton rather than Button. A plain Button declared under this id in the
   * layout would make bind's cast fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton doneIt;

  /**
   * A Guideline is a constraint anchor for positioning other children and draws nothing. It is
   * bound here only because the layout gives it an id.
   */
  @NonNull
  public final Guideline endingGuidLine;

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

  @NonNull
  public final ConstraintLayout instructionLayout;

  /**
   * Not found by id: bind assigns the root view itself here. A search of the root's children would
   * never return the root.
   */
  @NonNull
  public final ConstraintLayout instructionContainer;

  @NonNull
  public final ImageView qrAppLogo;

  @NonNull
  public final ImageView qrBullet1;

  @NonNull
  public final ImageView qrBullet2;

  @NonNull
  public final ImageView qrBullet3;

  @NonNull
  public final ImageView qrBullet4;

  /**
   * This id and the progress bar below are looked up like any other, so both must exist in the
   * layout even if one is hidden while the other shows.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ProgressBar qrCodeProgressBar;

  @NonNull
  public final AppCompatButton qrDoneIt;

  @NonNull
  public final Guideline qrEndingGuidLine;

  @NonNull
  public final TextView qrFirstSentence;

  @NonNull
  public final TextView qrFirstStep;

  @NonNull
  public final TextView qrFourthSentence;

  @NonNull
  public final TextView qrFourthStep;

  @NonNull
  public final ConstraintLayout qrInstructionLayout;

  @NonNull
  public final ImageView qrInstructionLogo;

  @NonNull
  public final TextView qrSecondSentence;

  @NonNull
  public final TextView qrSecondStep;

  @NonNull
  public final Guideline qrStartingGuidLine;

  @NonNull
  public final TextView qrThirdSentence;

  @NonNull
  public final TextView qrThirdStep;

  @NonNull
  public final Guideline qrTopGuideLine;

  @NonNull
  public final TextView qrWelcomeTitle;

  @NonNull
  public final TextView qrWelcomeTitle2;

  @NonNull
  public final TextView secondSentence;

  @NonNull
  public final TextView secondStep;

  /**
   * Typed as AppCompatTextView, as is the field after it. Both casts in bind require that class,
   * not just TextView.
   */
  @NonNull
  public final AppCompatTextView shareJrAppTv;

  @NonNull
  public final AppCompatTextView shareJrAppTvQr;

  @NonNull
  public final TextView sixthSentence;

  @NonNull
  public final Guideline startingGuidLine;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so swapping two positions here or in bind's call still compiles
   * and silently binds the wrong view to a field.
   */
  private InstructionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView bullet1, @NonNull ImageView bullet2, @NonNull ImageView bullet3,
      @NonNull ImageView bullet4, @NonNull ImageView bullet5, @NonNull TextView bullet6,
      @NonNull TextView cantLoginBtn, @NonNull TextView cantScan,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton doneIt,
      @NonNull Guideline endingGuidLine, @NonNull TextView fifthSentence,
      @NonNull TextView firstSentence, @NonNull TextView firstStep, @NonNull TextView fiveStep,
      @NonNull TextView fourStep, @NonNull TextView fourthSentence,
      @NonNull ConstraintLayout instructionLayout,
      @NonNull ConstraintLayout instructionContainer, @NonNull ImageView qrAppLogo,
      @NonNull ImageView qrBullet1, @NonNull ImageView qrBullet2, @NonNull ImageView qrBullet3,
      @NonNull ImageView qrBullet4, @NonNull ImageView qrCodeImage,
      @NonNull ProgressBar qrCodeProgressBar, @NonNull AppCompatButton qrDoneIt,
      @NonNull Guideline qrEndingGuidLine, @NonNull TextView qrFirstSentence,
      @NonNull TextView qrFirstStep, @NonNull TextView qrFourthSentence,
      @NonNull TextView qrFourthStep, @NonNull ConstraintLayout qrInstructionLayout,
      @NonNull ImageView qrInstructionLogo, @NonNull TextView qrSecondSentence,
      @NonNull TextView qrSecondStep, @NonNull Guideline qrStartingGuidLine,
      @NonNull TextView qrThirdSentence, @NonNull TextView qrThirdStep,
      @NonNull Guideline qrTopGuideLine, @NonNull TextView qrWelcomeTitle,
      @NonNull TextView qrWelcomeTitle2, @NonNull TextView secondSentence,
      @NonNull TextView secondStep, @NonNull AppCompatTextView shareJrAppTv,
      @NonNull AppCompatTextView shareJrAppTvQr, @NonNull TextView sixthSentence,
      @NonNull Guideline startingGuidLine, @NonNull TextView thirdSentence,
      @NonNull TextView thirdStep, @NonNull Guideline topGuideLine, @NonNull TextView welcomeTitle,
      @NonNull TextView welcomeTitle2) {
    // Plain field stores in parameter order. No view is changed, measured or attached here.
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.bullet6 = bullet6;
    this.cantLoginBtn = cantLoginBtn;
    this.cantScan = cantScan;
    this.constraintLayout = constraintLayout;
    this.doneIt = doneIt;
    this.endingGuidLine = endingGuidLine;
    this.fifthSentence = fifthSentence;
    this.firstSentence = firstSentence;
    this.firstStep = firstStep;
    this.fiveStep = fiveStep;
    this.fourStep = fourStep;
    this.fourthSentence = fourthSentence;
    this.instructionLayout = instructionLayout;
    this.instructionContainer = instructionContainer;
    this.qrAppLogo = qrAppLogo;
    this.qrBullet1 = qrBullet1;
    this.qrBullet2 = qrBullet2;
    this.qrBullet3 = qrBullet3;
    this.qrBullet4 = qrBullet4;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeProgressBar = qrCodeProgressBar;
    this.qrDoneIt = qrDoneIt;
    this.qrEndingGuidLine = qrEndingGuidLine;
    this.qrFirstSentence = qrFirstSentence;
    this.qrFirstStep = qrFirstStep;
    this.qrFourthSentence = qrFourthSentence;
    this.qrFourthStep = qrFourthStep;
    this.qrInstructionLayout = qrInstructionLayout;
    this.qrInstructionLogo = qrInstructionLogo;
    this.qrSecondSentence = qrSecondSentence;
    this.qrSecondStep = qrSecondStep;
    this.qrStartingGuidLine = qrStartingGuidLine;
    this.qrThirdSentence = qrThirdSentence;
    this.qrThirdStep = qrThirdStep;
    this.qrTopGuideLine = qrTopGuideLine;
    this.qrWelcomeTitle = qrWelcomeTitle;
    this.qrWelcomeTitle2 = qrWelcomeTitle2;
    this.secondSentence = secondSentence;
    this.secondStep = secondStep;
    this.shareJrAppTv = shareJrAppTv;
    this.shareJrAppTvQr = shareJrAppTvQr;
    this.sixthSentence = sixthSentence;
    this.startingGuidLine = startingGuidLine;
    this.thirdSentence = thirdSentence;
    this.thirdStep = thirdStep;
    this.topGuideLine = topGuideLine;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTitle2 = welcomeTitle2;
  }

  /**
   * Returns the stored root, the same ConstraintLayout that bind received and that inflate
   * inflated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it directly.
   * With false, a null parent is accepted and the root is returned unattached.
   */
  @NonNull
  public static InstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that LayoutInflater returns the layout's own
    // root, not the parent. The parent is still passed so the root gets layout params generated
    // for that parent type.
    View root = inflater.inflate(R.layout.item_instruction, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the item's own view, which bind
      // needs to cast to ConstraintLayout. Inflating with attach set to true would hand back the
      // parent instead.
      parent.addView(root);
    }
    // Any missing child surfaces from here as a NullPointerException after the view may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static InstructionItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, it still names the
    // view that was not found, which the code after the block reports.
    int id;
    // A labeled block used as a single exit for failure. Every null check breaks here, skipping
    // construction and falling through to the throw.
    missingId: {
      // Lookups run one by one in a fixed order and stop at the first null. If several ids are
      // missing, only the earliest in this sequence is reported.
      id = R.id.app_logo;
      // ViewBindings.findChildViewById searches the root's descendants for the id. The cast is
      // unchecked until runtime, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) break missingId;

      id = R.id.bullet1;
      ImageView bullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) break missingId;

      id = R.id.bullet2;
      ImageView bullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) break missingId;

      id = R.id.bullet3;
      ImageView bullet3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) break missingId;

      id = R.id.bullet4;
      ImageView bullet4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) break missingId;

      id = R.id.bullet5;
      ImageView bullet5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet5 == null) break missingId;

      id = R.id.bullet6;
      TextView bullet6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet6 == null) break missingId;

      // Each step sets id before the lookup, so a later break reports this id and not the previous
      // one.
      id = R.id.cant_login_btn;
      TextView cantLoginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cantLoginBtn == null) break missingId;

      id = R.id.cant_scan;
      TextView cantScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cantScan == null) break missingId;

      id = R.id.constraintLayout;
      // Cast to ConstraintLayout, as with instructionLayout and qrInstructionLayout below. A
      // nested layout of another class under these ids fails the cast.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) break missingId;

      id = R.id.done_It;
      AppCompatButton doneIt = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (doneIt == null) break missingId;

      id = R.id.ending_guid_line;
      Guideline endingGuidLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endingGuidLine == null) break missingId;

      id = R.id.fifth_Sentence;
      TextView fifthSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthSentence == null) break missingId;

      id = R.id.first_Sentence;
      TextView firstSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstSentence == null) break missingId;

      id = R.id.firstStep;
      TextView firstStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) break missingId;

      id = R.id.fiveStep;
      TextView fiveStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fiveStep == null) break missingId;

      id = R.id.fourStep;
      TextView fourStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourStep == null) break missingId;

      id = R.id.fourth_Sentence;
      TextView fourthSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthSentence == null) break missingId;

      id = R.id.instructionLayout;
      ConstraintLayout instructionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) break missingId;

      // Casting the root has no null check, because rootView is declared non-null. A root of any
      // other class throws ClassCastException here and leaves id untouched.
      ConstraintLayout instructionContainer = (ConstraintLayout) rootView;

      // The qr-prefixed lookups follow the same rule as the rest: each id is required, and none is
      // optional.
      id = R.id.qr_app_logo;
      ImageView qrAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrAppLogo == null) break missingId;

      id = R.id.qr_bullet1;
      ImageView qrBullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrBullet1 == null) break missingId;

      id = R.id.qr_bullet2;
      ImageView qrBullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrBullet2 == null) break missingId;

      id = R.id.qr_bullet3;
      ImageView qrBullet3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrBullet3 == null) break missingId;

      id = R.id.qr_bullet4;
      ImageView qrBullet4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrBullet4 == null) break missingId;

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) break missingId;

      id = R.id.qrCodeProgressBar;
      // The cast accepts ProgressBar or any subclass declared in the layout under this id.
      ProgressBar qrCodeProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeProgressBar == null) break missingId;

      id = R.id.qr_done_It;
      AppCompatButton qrDoneIt = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (qrDoneIt == null) break missingId;

      id = R.id.qr_ending_guid_line;
      Guideline qrEndingGuidLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (qrEndingGuidLine == null) break missingId;

      id = R.id.qr_first_Sentence;
      TextView qrFirstSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrFirstSentence == null) break missingId;

      id = R.id.qr_firstStep;
      TextView qrFirstStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrFirstStep == null) break missingId;

      id = R.id.qr_fourth_Sentence;
      TextView qrFourthSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrFourthSentence == null) break missingId;

      id = R.id.qr_fourthStep;
      TextView qrFourthStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrFourthStep == null) break missingId;

      id = R.id.qrInstructionLayout;
      ConstraintLayout qrInstructionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionLayout == null) break missingId;

      id = R.id.qr_instruction_logo;
      ImageView qrInstructionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionLogo == null) break missingId;

      id = R.id.qr_second_Sentence;
      TextView qrSecondSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrSecondSentence == null) break missingId;

      id = R.id.qr_secondStep;
      TextView qrSecondStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrSecondStep == null) break missingId;

      id = R.id.qr_starting_guid_line;
      Guideline qrStartingGuidLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (qrStartingGuidLine == null) break missingId;

      id = R.id.qr_third_Sentence;
      TextView qrThirdSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrThirdSentence == null) break missingId;

      id = R.id.qr_thirdStep;
      TextView qrThirdStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrThirdStep == null) break missingId;

      id = R.id.qr_top_guide_line;
      Guideline qrTopGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (qrTopGuideLine == null) break missingId;

      id = R.id.qr_welcome_title;
      TextView qrWelcomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrWelcomeTitle == null) break missingId;

      id = R.id.qr_welcome_title_2;
      TextView qrWelcomeTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrWelcomeTitle2 == null) break missingId;

      id = R.id.second_Sentence;
      TextView secondSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondSentence == null) break missingId;

      id = R.id.secondStep;
      TextView secondStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) break missingId;

      // Both share-text lookups cast to AppCompatTextView. The layout must produce that class for
      // these ids for the casts to hold.
      id = R.id.shareJrAppTv;
      AppCompatTextView shareJrAppTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareJrAppTv == null) break missingId;

      id = R.id.shareJrAppTvQr;
      AppCompatTextView shareJrAppTvQr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareJrAppTvQr == null) break missingId;

      id = R.id.sixth_Sentence;
      TextView sixthSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthSentence == null) break missingId;

      id = R.id.starting_guid_line;
      Guideline startingGuidLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startingGuidLine == null) break missingId;

      id = R.id.third_Sentence;
      TextView thirdSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdSentence == null) break missingId;

      id = R.id.thirdStep;
      TextView thirdStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) break missingId;

      id = R.id.top_guide_line;
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) break missingId;

      id = R.id.welcome_title;
      TextView welcomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) break missingId;

      id = R.id.welcome_title_2;
      TextView welcomeTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      // This is the last required lookup. Reaching the next line means every id resolved to a
      // non-null view of the expected type.
      if (welcomeTitle2 == null) break missingId;

      // Arguments follow the constructor's parameter order, and the root is cast a second time for
      // the rootView field, matching instructionContainer. A new view added to the layout needs a
      // field, a constructor parameter and assignment, a lookup, and an argument here, all in
      // matching positions.
      return new InstructionItemBinding((ConstraintLayout) rootView, appLogo, bullet1, bullet2,
          bullet3, bullet4, bullet5, bullet6, cantLoginBtn, cantScan, constraintLayout, doneIt,
          endingGuidLine, fifthSentence, firstSentence, firstStep, fiveStep, fourStep, fourthSentence,
          instructionLayout, instructionContainer, qrAppLogo, qrBullet1, qrBullet2, qrBullet3,
          qrBullet4, qrCodeImage, qrCodeProgressBar, qrDoneIt, qrEndingGuidLine, qrFirstSentence,
          qrFirstStep, qrFourthSentence, qrFourthStep, qrInstructionLayout, qrInstructionLogo,
          qrSecondSentence, qrSecondStep, qrStartingGuidLine, qrThirdSentence, qrThirdStep,
          qrTopGuideLine, qrWelcomeTitle, qrWelcomeTitle2, secondSentence, secondStep, shareJrAppTv,
          shareJrAppTvQr, sixthSentence, startingGuidLine, thirdSentence, thirdStep, topGuideLine,
          welcomeTitle, welcomeTitle2);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns the integer into its package:type/entry name so the message is
    // readable. For example, if bullet3 is absent, id holds R.id.bullet3 and the name for that id
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with an unchecked NullPointerException. Callers of bind and
    // inflate are not forced to catch it, and a layout that does not match these ids fails at bind
    // time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
