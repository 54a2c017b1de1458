/*
 * Gives typed access to an animation view and an image under a ConstraintLayout root. The
 * one-argument inflate uses no parent and no attaching. The three-argument form inflates detached
 * and adds the root to the parent only when asked, then calls bind. bind looks up the Lottie view
 * first and then the image, and throws NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.velralin.dashboard.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView logo2;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView logo2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.logo2 = logo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind needs; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If animation_view is missing, logo2 is never checked, and the message names
      // animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      // Both children were found, but the cast still fails if the root view is not a
      // ConstraintLayout.
      return new SplashActivityBinding((ConstraintLayout) rootView, animationView, logo2);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
