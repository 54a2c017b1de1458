/*
 * Binds the fragment_get_start layout to typed references: two ConstraintLayout sections and two
 * nested bindings, each built from an included view. inflate creates the tree without attaching
 * it, adds it to the parent only on request, then hands it to bind. bind finds all four ids in a
 * fixed order and either returns a fully populated instance or throws with the name of the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class GetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout instructionLayout;

  @NonNull
  public final InstructionViewBinding instructionView;

  @NonNull
  public final ConstraintLayout qrInstructionLayout;

  @NonNull
  public final QrInstructionViewBinding qrInstructionView;

  private GetStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout instructionLayout, @NonNull InstructionViewBinding instructionView,
      @NonNull ConstraintLayout qrInstructionLayout,
      @NonNull QrInstructionViewBinding qrInstructionView) {
    this.rootView = rootView;
    this.instructionLayout = instructionLayout;
    this.instructionView = instructionView;
    this.qrInstructionLayout = qrInstructionLayout;
    this.qrInstructionView = qrInstructionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists in this class; parent must be non-null when attachToParent
   * is true, since addView is called on it.
   */
  @NonNull
  public static GetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStartBinding bind(@NonNull View rootView) {
    int id;
    // The order of the four lookups decides which id is reported when several are absent: the
    // earliest one in this sequence is the one named.
    missingId: {
      id = R.id.instructionLayout;
      ConstraintLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.instruction_view;
      // Found as a plain View and turned into InstructionViewBinding right away, so that nested
      // bind runs even if qrInstructionLayout below then turns out to be missing.
      View instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }
      InstructionViewBinding binding_instructionView = InstructionViewBinding.bind(instructionView);

      id = R.id.qrInstructionLayout;
      ConstraintLayout qrInstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionLayout == null) {
        break missingId;
      }

      id = R.id.qr_instruction_view;
      View qrInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionView == null) {
        break missingId;
      }
      QrInstructionViewBinding binding_qrInstructionView = QrInstructionViewBinding.bind(qrInstructionView);

      // Casting rootView requires the layout's root to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new GetStartBinding((ConstraintLayout) rootView, instructionLayout,
          binding_instructionView, qrInstructionLayout, binding_qrInstructionView);
    }
    // getResourceName gives a readable resource name for the id left over from the failed step,
    // which makes the exception message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
