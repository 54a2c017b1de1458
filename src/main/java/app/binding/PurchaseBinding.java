/*
 * Wraps the purchase-selection layout without binding any child views; callers reach only the
 * ConstraintLayout root through getRoot. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.velralin.dashboard.R;

public final class PurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PurchaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with message "rootView"; there are no id
    // lookups, so the only other failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PurchaseBinding((ConstraintLayout) rootView);
  }
}
