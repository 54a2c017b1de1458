/*
 * Binds the layout_snap_time_picker_number_item layout, a FrameLayout root holding one text view,
 * to typed fields. inflate passes the inflated root to bind, which looks up textViewNumber by ID
 * and throws a NullPointerException naming that ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class LayoutSnapTimePickerNumberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewNumber;

  private LayoutSnapTimePickerNumberItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewNumber) {
    this.rootView = rootView;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnapTimePickerNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root; addView attaches it when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_snap_time_picker_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnapTimePickerNumberItemBinding bind(@NonNull View rootView) {
    // Set before the lookup so the throw below can name the ID that failed.
    int id;
    missingId: {
      id = R.id.textViewNumber;
      AppCompatTextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSnapTimePickerNumberItemBinding((FrameLayout) rootView, textViewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
