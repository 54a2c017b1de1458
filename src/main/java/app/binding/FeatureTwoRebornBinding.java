/*
 * Holds typed references to the views of the fragment_feature_two_reborn layout: a
 * ConstraintLayout root, four Guidelines, nine ImageViews, nine AppCompatImageViews and nine
 * TextViews. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already hold. bind looks up every required id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise
 * it hands all the views to the private constructor, so a returned instance has every field set to
 * a view that was found.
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
 * The constructor is private, so instances come only from bind, either called directly or reached
 * through inflate.
 */
public final class FeatureTwoRebornBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so bind fails if any of the four is absent from
   * the layout, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  /**
   * The iconBoxN fields are typed as plain ImageView while the iconBoxNIv fields are
   * AppCompatImageView. bind casts to exactly these types, so changing a widget class in the
   * layout to one that is not a subclass makes bind throw ClassCastException instead of the
   * missing-view error.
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
   * The nine TextViews are required like the image views; a layout without any one of text_box_1
   * to text_box_9 cannot be bound.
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
   * Only stores its arguments and performs no checks, relying on bind having already rejected
   * nulls. The argument order must match the call in bind: many parameters share a type, so
   * swapping two of them would still compile and silently wire the wrong view to a field.
   */
  private FeatureTwoRebornBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view instance that bind was given, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FeatureTwoRebornBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. Without a parent, the inflater cannot resolve layout
    // parameters for the root element, so the caller is responsible for attaching the root later
    // with suitable parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTwoRebornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. With true, LayoutInflater
    // would return parent rather than the layout root, and bind needs the root. The parent is
    // still passed so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_feature_two_reborn, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the root is
    // already a child of parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FeatureTwoRebornBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On success the method returns from inside the block, so reaching the code after it always
    // means some lookup failed. Each lookup writes its id before testing, which makes id hold the
    // failing lookup's id at the break.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // both icon_box_3 and text_box_1 are absent, the message names icon_box_3.
      id = R.id.horizontal_guideline_1;
      // ViewBindings.findChildViewById searches beneath rootView. The cast happens before the null
      // test, so a view with this id but an incompatible class fails with ClassCastException
      // rather than the missing-view message.
      Guideline horizontalGuideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_2;
      Guideline horizontalGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      id = R.id.icon_box_1;
      ImageView iconBox1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox1 == null) {
        break missingId;
      }

      id = R.id.icon_box_1_iv;
      AppCompatImageView iconBox1Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox1Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_2;
      ImageView iconBox2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox2 == null) {
        break missingId;
      }

      id = R.id.icon_box_2_iv;
      AppCompatImageView iconBox2Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox2Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_3;
      ImageView iconBox3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox3 == null) {
        break missingId;
      }

      id = R.id.icon_box_3_iv;
      AppCompatImageView iconBox3Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox3Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_4;
      ImageView iconBox4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox4 == null) {
        break missingId;
      }

      id = R.id.icon_box_4_iv;
      AppCompatImageView iconBox4Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox4Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_5;
      ImageView iconBox5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox5 == null) {
        break missingId;
      }

      id = R.id.icon_box_5_iv;
      AppCompatImageView iconBox5Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox5Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_6;
      ImageView iconBox6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox6 == null) {
        break missingId;
      }

      id = R.id.icon_box_6_iv;
      AppCompatImageView iconBox6Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox6Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_7;
      ImageView iconBox7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox7 == null) {
        break missingId;
      }

      id = R.id.icon_box_7_iv;
      AppCompatImageView iconBox7Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox7Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_8;
      ImageView iconBox8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox8 == null) {
        break missingId;
      }

      id = R.id.icon_box_8_iv;
      AppCompatImageView iconBox8Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox8Iv == null) {
        break missingId;
      }

      id = R.id.icon_box_9;
      ImageView iconBox9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox9 == null) {
        break missingId;
      }

      id = R.id.icon_box_9_iv;
      AppCompatImageView iconBox9Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBox9Iv == null) {
        break missingId;
      }

      id = R.id.text_box_1;
      TextView textBox1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox1 == null) {
        break missingId;
      }

      id = R.id.text_box_2;
      TextView textBox2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox2 == null) {
        break missingId;
      }

      id = R.id.text_box_3;
      TextView textBox3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox3 == null) {
        break missingId;
      }

      id = R.id.text_box_4;
      TextView textBox4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox4 == null) {
        break missingId;
      }

      id = R.id.text_box_5;
      TextView textBox5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox5 == null) {
        break missingId;
      }

      id = R.id.text_box_6;
      TextView textBox6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox6 == null) {
        break missingId;
      }

      id = R.id.text_box_7;
      TextView textBox7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox7 == null) {
        break missingId;
      }

      id = R.id.text_box_8;
      TextView textBox8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox8 == null) {
        break missingId;
      }

      id = R.id.text_box_9;
      TextView textBox9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBox9 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed. A root of
      // another type therefore gets through all the lookups and then fails with
      // ClassCastException.
      return new FeatureTwoRebornBinding((ConstraintLayout) rootView, horizontalGuideline1,
          horizontalGuideline2, iconBox1, iconBox1Iv, iconBox2, iconBox2Iv, iconBox3, iconBox3Iv,
          iconBox4, iconBox4Iv, iconBox5, iconBox5Iv, iconBox6, iconBox6Iv, iconBox7, iconBox7Iv,
          iconBox8, iconBox8Iv, iconBox9, iconBox9Iv, textBox1, textBox2, textBox3, textBox4,
          textBox5, textBox6, textBox7, textBox8, textBox9, verticalGuideline1, verticalGuideline2);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable message, for
    // example one ending in id/text_box_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so callers either get a
    // fully populated binding or an exception; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
