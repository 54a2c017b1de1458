/*
 * Gives typed access to the views of the activity_emergency_unlock layout: a guideline, two
 * RelativeLayout buttons, an inner ConstraintLayout, two text views and two images. Callers either
 * inflate a new tree or bind an existing one, and both paths end in bind. bind resolves eight
 * children by id and stops with an exception at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * getRoot returns the ConstraintLayout that bind received, and the eight public fields are views
 * found beneath it.
 */
public final class EmergencyUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final RelativeLayout changePasscodeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout ignoreBtn;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView waves;

  private EmergencyUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideLine, @NonNull RelativeLayout changePasscodeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView descTv,
      @NonNull RelativeLayout ignoreBtn, @NonNull AppCompatImageView ivCross,
      @NonNull TextView titleTv, @NonNull AppCompatImageView waves) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.changePasscodeBtn = changePasscodeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.descTv = descTv;
    this.ignoreBtn = ignoreBtn;
    this.ivCross = ivCross;
    this.titleTv = titleTv;
    this.waves = waves;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching. The returned root has no parent and no
   * parent-derived layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static EmergencyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the view handed to bind is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_emergency_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyUnlockBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id still set for the error below.
    int id;
    // Lookups run in this order, so when several ids are absent the exception names the first one
    // in the sequence. For example, if centerGuideLine, change_passcode_btn and constraintLayout2
    // are found but descTv is not, the message names descTv.
    missingId: {
      id = R.id.centerGuideLine;
      Guideline centerGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.change_passcode_btn;
      RelativeLayout changePasscodeBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePasscodeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ignore_btn;
      RelativeLayout ignoreBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.waves;
      AppCompatImageView waves = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (waves == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new EmergencyUnlockBinding((ConstraintLayout) rootView, centerGuideLine,
          changePasscodeBtn, constraintLayout2, descTv, ignoreBtn, ivCross, titleTv, waves);
    }
    // getResourceName turns the stored int id into a readable resource name for the message.
    // NullPointerException is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
