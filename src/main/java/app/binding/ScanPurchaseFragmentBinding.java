/*
 * Inflates a layout holding a code scanner view, a back icon and two guidelines, and binds them
 * into final fields. inflate creates the view and passes it to bind. bind looks up each id and
 * returns a binding only when all four exist; otherwise it throws, naming the first absent id. The
 * scanner view type comes from the codescanner library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import io.velralin.dashboard.R;

public final class ScanPurchaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the iv_back id, not from an id named after the field.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Guidelines only position other views, yet both are required: removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CodeScannerView scannerView;

  private ScanPurchaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root rather than parent, while parent can
    // still supply layout parameters.
    View root = inflater.inflate(R.layout.scan_purchase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanPurchaseFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run guideline, guideline1, iv_back, scanner_view. If both iv_back and scanner_view
      // are absent, only iv_back is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The constructor order (backIcon, guideline, guideline1, scannerView) differs from the
      // lookup order. The two Guideline arguments share a type, so swapping them would compile
      // without complaint.
      return new ScanPurchaseFragmentBinding((ConstraintLayout) rootView, backIcon, guideline,
          guideline1, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
