/*
 * Wraps an existing view tree for a slider screen: four guidelines, a FrameLayout, two dot images,
 * a TabLayout and a ViewPager2, all resolved beneath a ConstraintLayout root. There is no inflate
 * method, so the caller must inflate the matching layout itself and pass its root to bind. bind
 * either returns the filled binding or throws an exception naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.velralin.dashboard.R;

/**
 * Holds references only. It does not link the tab strip to the pager or change any view, so that
 * work is left to the caller.
 */
public final class SliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonEndGuideline;

  @NonNull
  public final Guideline buttonStartGuideline;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline26;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout sliderActivityViewpager;

  @NonNull
  public final FrameLayout parentViewpager;

  @NonNull
  public final ImageView sliderDot1;

  @NonNull
  public final ImageView sliderDot2;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private SliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonEndGuideline, @NonNull Guideline buttonStartGuideline,
      @NonNull Guideline guideline21, @NonNull Guideline guideline26,
      @NonNull ConstraintLayout sliderActivityViewpager, @NonNull FrameLayout parentViewpager,
      @NonNull ImageView sliderDot1, @NonNull ImageView sliderDot2, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.buttonEndGuideline = buttonEndGuideline;
    this.buttonStartGuideline = buttonStartGuideline;
    this.guideline21 = guideline21;
    this.guideline26 = guideline26;
    this.sliderActivityViewpager = sliderActivityViewpager;
    this.parentViewpager = parentViewpager;
    this.sliderDot1 = sliderDot1;
    this.sliderDot2 = sliderDot2;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing checks which layout produced rootView. Any tree binds if it has a ConstraintLayout
   * root and these ids with views of the cast types.
   */
  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id still set for the error below.
    int id;
    // Checks run in field order, so if both slider dots are absent the exception names
    // slider_dot_1, the first one reached.
    missingId: {
      id = R.id.button_end_guideline;
      Guideline buttonEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonEndGuideline == null) {
        break missingId;
      }

      id = R.id.button_start_guideline;
      Guideline buttonStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonStartGuideline == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, between the guideline checks and the FrameLayout
      // check. This cast and the one at construction both require a ConstraintLayout root.
      ConstraintLayout sliderActivityViewpager = (ConstraintLayout) rootView;

      id = R.id.parent_viewpager;
      FrameLayout parentViewpager = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentViewpager == null) {
        break missingId;
      }

      id = R.id.slider_dot_1;
      ImageView sliderDot1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderDot1 == null) {
        break missingId;
      }

      id = R.id.slider_dot_2;
      ImageView sliderDot2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderDot2 == null) {
        break missingId;
      }

      id = R.id.tab;
      // Each cast relies on the view type behind the id. A view found under tab that is not a
      // TabLayout throws ClassCastException instead of the missing-view error.
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new SliderBinding((ConstraintLayout) rootView, buttonEndGuideline,
          buttonStartGuideline, guideline21, guideline26, sliderActivityViewpager,
          parentViewpager, sliderDot1, sliderDot2, tab, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
