/*
 * Holds typed references to the twenty-three child views of a layout rooted in a ConstraintLayout:
 * images, step and sentence texts, a QR image with its progress bar, a button, a share text and
 * two guidelines. Unlike the other bindings in this package it has no inflate method, so it is
 * built only by calling bind on a view tree inflated elsewhere. bind resolves every child by id in
 * a fixed order and throws on the first one missing. As a result, a constructed binding never
 * holds a null view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class QrInstructionViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. Every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers rather than drawn content. They are still required,
   * and a layout without ending_guid_line or starting_guid_line fails bind just like one missing a
   * visible view.
   */
  @NonNull
  public final Guideline endingGuideline;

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

  @NonNull
  public final TextView qrCantLogin;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ProgressBar qrCodeProgressBar;

  @NonNull
  public final Button qrDoneButton;

  @NonNull
  public final TextView qrFirstSentence;

  @NonNull
  public final TextView qrFirstStep;

  @NonNull
  public final TextView qrFourthSentence;

  @NonNull
  public final TextView qrFourthStep;

  @NonNull
  public final ImageView qrInstructionLogo;

  @NonNull
  public final TextView qrSecondSentence;

  @NonNull
  public final TextView qrSecondStep;

  @NonNull
  public final TextView qrThirdSentence;

  @NonNull
  public final TextView qrThirdStep;

  @NonNull
  public final TextView qrWelcomeTitle;

  @NonNull
  public final TextView qrWelcomeTitle2;

  /**
   * Typed as AppCompatTextView while the other texts here are plain TextView. The layout must
   * declare a compatible class or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView shareJrAppTvQr;

  @NonNull
  public final Guideline startingGuideline;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in field order.
   */
  private QrInstructionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endingGuideline, @NonNull ImageView qrAppLogo,
      @NonNull ImageView qrBullet1, @NonNull ImageView qrBullet2, @NonNull ImageView qrBullet3,
      @NonNull ImageView qrBullet4, @NonNull TextView qrCantLogin, @NonNull ImageView qrCodeImage,
      @NonNull ProgressBar qrCodeProgressBar, @NonNull Button qrDoneButton,
      @NonNull TextView qrFirstSentence, @NonNull TextView qrFirstStep,
      @NonNull TextView qrFourthSentence, @NonNull TextView qrFourthStep,
      @NonNull ImageView qrInstructionLogo, @NonNull TextView qrSecondSentence,
      @NonNull TextView qrSecondStep, @NonNull TextView qrThirdSentence, @NonNull TextView qrThirdStep,
      @NonNull TextView qrWelcomeTitle, @NonNull TextView qrWelcomeTitle2,
      @NonNull AppCompatTextView shareJrAppTvQr, @NonNull Guideline startingGuideline) {
    this.rootView = rootView;
    this.endingGuideline = endingGuideline;
    this.qrAppLogo = qrAppLogo;
    this.qrBullet1 = qrBullet1;
    this.qrBullet2 = qrBullet2;
    this.qrBullet3 = qrBullet3;
    this.qrBullet4 = qrBullet4;
    this.qrCantLogin = qrCantLogin;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeProgressBar = qrCodeProgressBar;
    this.qrDoneButton = qrDoneButton;
    this.qrFirstSentence = qrFirstSentence;
    this.qrFirstStep = qrFirstStep;
    this.qrFourthSentence = qrFourthSentence;
    this.qrFourthStep = qrFourthStep;
    this.qrInstructionLogo = qrInstructionLogo;
    this.qrSecondSentence = qrSecondSentence;
    this.qrSecondStep = qrSecondStep;
    this.qrThirdSentence = qrThirdSentence;
    this.qrThirdStep = qrThirdStep;
    this.qrWelcomeTitle = qrWelcomeTitle;
    this.qrWelcomeTitle2 = qrWelcomeTitle2;
    this.shareJrAppTvQr = shareJrAppTvQr;
    this.startingGuideline = startingGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Keeps the id of the current lookup in id, so the code after the labeled block knows which one
   * failed. A successful pass makes twenty-three lookups before constructing the binding.
   */
  @NonNull
  public static QrInstructionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks follow field order, not screen order: ending_guid_line comes first and
    // starting_guid_line last. A layout missing both guidelines is therefore reported as missing
    // ending_guid_line.
    missingId: {
      id = R.id.ending_guid_line;
      Guideline endingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endingGuideline == null) {
        break missingId;
      }

      id = R.id.qr_app_logo;
      ImageView qrAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrAppLogo == null) {
        break missingId;
      }

      id = R.id.qr_bullet1;
      ImageView qrBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (qrBullet1 == null) {
        break missingId;
      }

      id = R.id.qr_bullet2;
      ImageView qrBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (qrBullet2 == null) {
        break missingId;
      }

      id = R.id.qr_bullet3;
      ImageView qrBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (qrBullet3 == null) {
        break missingId;
      }

      id = R.id.qr_bullet4;
      ImageView qrBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (qrBullet4 == null) {
        break missingId;
      }

      id = R.id.qr_cant_login;
      TextView qrCantLogin = ViewBindings.findChildViewById(rootView, id);
      if (qrCantLogin == null) {
        break missingId;
      }

      // These two ids use camelCase while their neighbours use snake_case. The id names must match
      // the layout exactly, not the field names.
      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeProgressBar;
      ProgressBar qrCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeProgressBar == null) {
        break missingId;
      }

      // The field qrDoneButton maps to the id qr_done_It. When renaming or moving this button, the
      // id in the layout is what must stay in step.
      id = R.id.qr_done_It;
      Button qrDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (qrDoneButton == null) {
        break missingId;
      }

      id = R.id.qr_first_Sentence;
      TextView qrFirstSentence = ViewBindings.findChildViewById(rootView, id);
      if (qrFirstSentence == null) {
        break missingId;
      }

      id = R.id.qr_firstStep;
      TextView qrFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (qrFirstStep == null) {
        break missingId;
      }

      id = R.id.qr_fourth_Sentence;
      TextView qrFourthSentence = ViewBindings.findChildViewById(rootView, id);
      if (qrFourthSentence == null) {
        break missingId;
      }

      id = R.id.qr_fourthStep;
      TextView qrFourthStep = ViewBindings.findChildViewById(rootView, id);
      if (qrFourthStep == null) {
        break missingId;
      }

      id = R.id.qr_instruction_logo;
      ImageView qrInstructionLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionLogo == null) {
        break missingId;
      }

      id = R.id.qr_second_Sentence;
      TextView qrSecondSentence = ViewBindings.findChildViewById(rootView, id);
      if (qrSecondSentence == null) {
        break missingId;
      }

      id = R.id.qr_secondStep;
      TextView qrSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (qrSecondStep == null) {
        break missingId;
      }

      id = R.id.qr_third_Sentence;
      TextView qrThirdSentence = ViewBindings.findChildViewById(rootView, id);
      if (qrThirdSentence == null) {
        break missingId;
      }

      id = R.id.qr_thirdStep;
      TextView qrThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (qrThirdStep == null) {
        break missingId;
      }

      id = R.id.qr_welcome_title;
      TextView qrWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.qr_welcome_title_2;
      TextView qrWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (qrWelcomeTitle2 == null) {
        break missingId;
      }

      id = R.id.shareJrAppTvQr;
      AppCompatTextView shareJrAppTvQr = ViewBindings.findChildViewById(rootView, id);
      if (shareJrAppTvQr == null) {
        break missingId;
      }

      id = R.id.starting_guid_line;
      Guideline startingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startingGuideline == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new QrInstructionViewBinding((ConstraintLayout) rootView, endingGuideline, qrAppLogo,
          qrBullet1, qrBullet2, qrBullet3, qrBullet4, qrCantLogin, qrCodeImage, qrCodeProgressBar,
          qrDoneButton, qrFirstSentence, qrFirstStep, qrFourthSentence, qrFourthStep,
          qrInstructionLogo, qrSecondSentence, qrSecondStep, qrThirdSentence, qrThirdStep,
          qrWelcomeTitle, qrWelcomeTitle2, shareJrAppTvQr, startingGuideline);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:id/name
    // string, so a missing qr_bullet3 yields a message ending in id/qr_bullet3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
