/*
 * Binds the ad_shimmer_dashboard_item layout to typed fields for its native-ad frame and its
 * shimmer container, which comes from the shimmer library. inflate builds the view hierarchy and
 * passes its root to bind. bind looks up both children by id and returns a binding only when both
 * are found; otherwise it throws. A binding only holds these view references and changes nothing
 * once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.velralin.dashboard.R;

public final class AdShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private AdShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is forced off and done explicitly, because with attach on the inflater returns the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.ad_shimmer_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdShimmerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new AdShimmerItemBinding((ConstraintLayout) rootView, flNativeAd, shimmerFrameLayout);
    }
    // id still holds the identifier of the lookup that returned null. For example, if fl_native_ad
    // is found but shimmerFrameLayout is not, the message names shimmerFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
