/*
 * Binds the views of the fragment_internet_filter layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up the six children in a fixed order and either returns
 * a binding whose fields are all non-null or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import io.velralin.dashboard.R;

public final class CyveNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CardView enableCard;

  @NonNull
  public final RecyclerView filtersRecycler;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat enableSwitch;

  private CyveNexBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
      @NonNull CardView enableCard, @NonNull RecyclerView filtersRecycler,
      @NonNull ProgressWheel progressWheel, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat enableSwitch) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.enableCard = enableCard;
    this.filtersRecycler = filtersRecycler;
    this.progressWheel = progressWheel;
    this.scrollView = scrollView;
    this.enableSwitch = enableSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists in this class, so getting a detached view means passing
   * null and false explicitly.
   */
  @NonNull
  public static CyveNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so root is the inflated layout itself and not the
    // parent. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_internet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyveNexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cv_enable;
      CardView enableCard = ViewBindings.findChildViewById(rootView, id);
      if (enableCard == null) {
        break missingId;
      }

      id = R.id.filtersRV;
      RecyclerView filtersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar must be a ProgressWheel in this layout. A view of a different class under
      // that id throws ClassCastException at this assignment rather than taking the missing-view
      // path.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_enable;
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CyveNexBinding((ConstraintLayout) rootView, saveButton, enableCard,
          filtersRecycler, progressWheel, scrollView, enableSwitch);
    }
    // id still holds the lookup that returned null, so the message names that view; for example,
    // it ends in id/sw_enable when only the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
