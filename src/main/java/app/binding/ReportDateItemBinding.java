/*
 * Wraps the report_date_view_item layout, whose ConstraintLayout root holds one TextView read from
 * the dateTv id. Only the three-argument inflate is offered, so a caller always chooses the parent
 * and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;


public final class ReportDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dateText;

  private ReportDateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText) {
    this.root = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.report_date_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDateItemBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused") int id;
    @SuppressWarnings("RedundantSuppression") @NonNull TextView dateText;

    missingId: {
      id = R.id.dateTv;
      dateText = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (dateText == null) {
        break missingId;
      }

      // Reached only when dateTv was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ReportDateItemBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
