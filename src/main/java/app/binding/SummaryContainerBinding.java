/*
 * Binds the activity_summary_container layout: a FrameLayout for device reports, a progress bar
 * and a header wrapped in SyncHeaderBinding. Both inflate overloads end in bind, which finds the
 * three children in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;


public final class SummaryContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout deviceReportsContainer;

  /**
   * The same object as root, so getRoot and container return one view, and changes made through
   * either show in both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SyncHeaderBinding toolbar;

  private SummaryContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deviceReportsContainer, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressBar, @NonNull SyncHeaderBinding toolbar) {
    this.root = rootView;
    this.deviceReportsContainer = deviceReportsContainer;
    this.container = container;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SummaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_summary_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so the root is not cast until this view has been found; a root of the
      // wrong type then fails with ClassCastException rather than a missing-view message.
      id = R.id.device_reports_container;
      FrameLayout deviceReportsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceReportsContainer == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the header view that was found; the toolbar field stores this binding instead of the
      // raw view.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      return new SummaryContainerBinding((ConstraintLayout) rootView, deviceReportsContainer,
          container, progressBar, binding_toolbar);
    }
    // id still holds the last id assigned, which is the one whose lookup failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
