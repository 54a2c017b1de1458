/*
 * Binds the fragment_feature_one_reborn layout, a ConstraintLayout holding nine numbered boxes and
 * four Guideline views, into typed fields. Each box i has three views: an ImageView iconBoxi, an
 * AppCompatImageView iconBoxiIv and a TextView textBoxi. inflate builds the view tree and passes
 * it to bind, which looks up all 31 children by ID. bind stops at the first absent view and throws
 * a NullPointerException naming it. Otherwise the private constructor stores the views and getRoot
 * hands back the root layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Every field is final and set once by the constructor, which only bind calls, so a binding never
 * holds a partly found set of views.
 */
public final class FeatureOneRebornBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other view: if the layout drops one, bind fails even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  /**
   * iconBox1 and iconBox1Iv are separate views with separate IDs, icon_box_1 and icon_box_1_iv;
   * the same pairing repeats for boxes 2 to 9.
   */
  @NonNull
  public final ImageView iconBox1;

  @NonNull
  public final AppCompatImageView iconBox1Iv;

  @NonNull
  public final ImageView iconBox2;

  @NonNull
  public final AppCompatImageView iconBox2Iv;

  @NonNull
  public final ImageView iconBox3;

  @NonNull
  public final AppCompatImageView iconBox3Iv;

  @NonNull
  public final ImageView iconBox4;

  @NonNull
  public final AppCompatImageView iconBox4Iv;

  @NonNull
  public final ImageView iconBox5;

  @NonNull
  public final AppCompatImageView iconBox5Iv;

  @NonNull
  public final ImageView iconBox6;

  @NonNull
  public final AppCompatImageView iconBox6Iv;

  @NonNull
  public final ImageView iconBox7;

  @NonNull
  public final AppCompatImageView iconBox7Iv;

  @NonNull
  public final ImageView iconBox8;

  @NonNull
  public final AppCompatImageView iconBox8Iv;

  @NonNull
  public final ImageView iconBox9;

  @NonNull
  public final AppCompatImageView iconBox9Iv;

  /**
   * Label view of box 1, bound under text_box_1; boxes 2 to 9 follow the same pattern.
   */
  @NonNull
  public final TextView textBox1;

  @NonNull
  public final TextView textBox2;

  @NonNull
  public final TextView textBox3;

  @NonNull
  public final TextView textBox4;

  @NonNull
  public final TextView textBox5;

  @NonNull
  public final TextView textBox6;

  @NonNull
  public final TextView textBox7;

  @NonNull
  public final TextView textBox8;

  @NonNull
  public final TextView textBox9;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  /**
   * Takes arguments in the order bind collects them: horizontal guidelines, then icon and inner
   * icon per box, then texts, then vertical guidelines. Adding a view means changing this list,
   * the field list and the call at the end of bind together.
   */
  private FeatureOneRebornBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline1, @NonNull Guideline horizontalGuideline2,
      @NonNull ImageView iconBox1, @NonNull AppCompatImageView iconBox1Iv,
      @NonNull ImageView iconBox2, @NonNull AppCompatImageView iconBox2Iv,
      @NonNull ImageView iconBox3, @NonNull AppCompatImageView iconBox3Iv,
      @NonNull ImageView iconBox4, @NonNull AppCompatImageView iconBox4Iv,
      @NonNull ImageView iconBox5, @NonNull AppCompatImageView iconBox5Iv,
      @NonNull ImageView iconBox6, @NonNull AppCompatImageView iconBox6Iv,
      @NonNull ImageView iconBox7, @NonNull AppCompatImageView iconBox7Iv,
      @NonNull ImageView iconBox8, @NonNull AppCompatImageView iconBox8Iv,
      @NonNull ImageView iconBox9, @NonNull AppCompatImageView iconBox9Iv,
      @NonNull TextView textBox1, @NonNull TextView textBox2, @NonNull TextView textBox3,
      @NonNull TextView textBox4, @NonNull TextView textBox5, @NonNull TextView textBox6,
      @NonNull TextView textBox7, @NonNull TextView textBox8, @NonNull TextView textBox9,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2) {
    this.rootView = rootView;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.iconBox1 = iconBox1;
    this.iconBox1Iv = iconBox1Iv;
    this.iconBox2 = iconBox2;
    this.iconBox2Iv = iconBox2Iv;
    this.iconBox3 = iconBox3;
    this.iconBox3Iv = iconBox3Iv;
    this.iconBox4 = iconBox4;
    this.iconBox4Iv = iconBox4Iv;
    this.iconBox5 = iconBox5;
    this.iconBox5Iv = iconBox5Iv;
    this.iconBox6 = iconBox6;
    this.iconBox6Iv = iconBox6Iv;
    this.iconBox7 = iconBox7;
    this.iconBox7Iv = iconBox7Iv;
    this.iconBox8 = iconBox8;
    this.iconBox8Iv = iconBox8Iv;
    this.iconBox9 = iconBox9;
    this.iconBox9Iv = iconBox9Iv;
    this.textBox1 = textBox1;
    this.textBox2 = textBox2;
    this.textBox3 = textBox3;
    this.textBox4 = textBox4;
    this.textBox5 = textBox5;
    this.textBox6 = textBox6;
    this.textBox7 = textBox7;
    this.textBox8 = textBox8;
    this.textBox9 = textBox9;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, whichever inflate path produced it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FeatureOneRebornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOneRebornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters fit it; attaching happens in the next step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feature_one_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true the returned binding's root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FeatureOneRebornBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view, so
    // one missing view is reported even if several are absent. For example, if text_box_4 and
    // vertical_guideline_1 are both missing, the break happens at text_box_4 and
    // vertical_guideline_1 is never looked up.
    missingId: {
      id = R.id.horizontal_guideline_1;
      // findChildViewById returns its result typed as the declared variable, so no explicit cast
      // is written; a view of another class under this ID would fail with ClassCastException.
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_2;
      Guideline horizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      // Within each box the outer icon is checked before its _iv view, so a box 1 missing both
      // reports icon_box_1.
      id = R.id.icon_box_1;
      ImageView iconBox1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox1 == null) {
        break missingId;
      }

      id = R.id.icon_box_1_iv;
      AppCompatImageView iconBox1Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox1Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_2;
      ImageView iconBox2 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox2 == null) {
        break missingId;
      }

      id = R.id.icon_box_2_iv;
      AppCompatImageView iconBox2Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox2Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_3;
      ImageView iconBox3 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox3 == null) {
        break missingId;
      }

      id = R.id.icon_box_3_iv;
      AppCompatImageView iconBox3Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox3Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_4;
      ImageView iconBox4 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox4 == null) {
        break missingId;
      }

      id = R.id.icon_box_4_iv;
      AppCompatImageView iconBox4Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox4Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_5;
      ImageView iconBox5 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox5 == null) {
        break missingId;
      }

      id = R.id.icon_box_5_iv;
      AppCompatImageView iconBox5Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox5Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_6;
      ImageView iconBox6 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox6 == null) {
        break missingId;
      }

      id = R.id.icon_box_6_iv;
      AppCompatImageView iconBox6Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox6Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_7;
      ImageView iconBox7 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox7 == null) {
        break missingId;
      }

      id = R.id.icon_box_7_iv;
      AppCompatImageView iconBox7Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox7Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_8;
      ImageView iconBox8 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox8 == null) {
        break missingId;
      }

      id = R.id.icon_box_8_iv;
      AppCompatImageView iconBox8Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox8Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_9;
      ImageView iconBox9 = ViewBindings.findChildViewById(rootView, id);
      if (iconBox9 == null) {
        break missingId;
      }

      id = R.id.icon_box_9_iv;
      AppCompatImageView iconBox9Iv = ViewBindings.findChildViewById(rootView, id);
      if (iconBox9Iv == null) {
        break missingId;
      }

      // Text views are checked only after every icon pair has been found.
      id = R.id.text_box_1;
      TextView textBox1 = ViewBindings.findChildViewById(rootView, id);
      if (textBox1 == null) {
        break missingId;
      }

      id = R.id.text_box_2;
      TextView textBox2 = ViewBindings.findChildViewById(rootView, id);
      if (textBox2 == null) {
        break missingId;
      }

      id = R.id.text_box_3;
      TextView textBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textBox3 == null) {
        break missingId;
      }

      id = R.id.text_box_4;
      TextView textBox4 = ViewBindings.findChildViewById(rootView, id);
      if (textBox4 == null) {
        break missingId;
      }

      id = R.id.text_box_5;
      TextView textBox5 = ViewBindings.findChildViewById(rootView, id);
      if (textBox5 == null) {
        break missingId;
      }

      id = R.id.text_box_6;
      TextView textBox6 = ViewBindings.findChildViewById(rootView, id);
      if (textBox6 == null) {
        break missingId;
      }

      id = R.id.text_box_7;
      TextView textBox7 = ViewBindings.findChildViewById(rootView, id);
      if (textBox7 == null) {
        break missingId;
      }

      id = R.id.text_box_8;
      TextView textBox8 = ViewBindings.findChildViewById(rootView, id);
      if (textBox8 == null) {
        break missingId;
      }

      id = R.id.text_box_9;
      TextView textBox9 = ViewBindings.findChildViewById(rootView, id);
      if (textBox9 == null) {
        break missingId;
      }

      // The vertical guidelines come last, so their absence is reported only when every box view
      // is present.
      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      // Reached only with all 31 lookups non-null; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FeatureOneRebornBinding((ConstraintLayout) rootView, horizontalGuideline1,
          horizontalGuideline2, iconBox1, iconBox1Iv, iconBox2, iconBox2Iv, iconBox3, iconBox3Iv,
          iconBox4, iconBox4Iv, iconBox5, iconBox5Iv, iconBox6, iconBox6Iv, iconBox7, iconBox7Iv,
          iconBox8, iconBox8Iv, iconBox9, iconBox9Iv, textBox1, textBox2, textBox3, textBox4,
          textBox5, textBox6, textBox7, textBox8, textBox9, verticalGuideline1, verticalGuideline2);
    }
    // Only the break path gets here; getResourceName maps id to its full name in package:id/entry
    // form, such as one ending in id/icon_box_5_iv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
