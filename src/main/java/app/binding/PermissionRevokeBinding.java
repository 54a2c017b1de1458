/*
 * Binds the activity_permission_revoke layout: two guidelines, a heading, a description, an OK
 * button and a RecyclerView, plus the root, which is also exposed as main. The one-argument
 * inflate uses no parent; both overloads end in bind. bind resolves the six child views by id in
 * order and throws on the first one it cannot find. main needs no lookup because it is the root
 * itself. The binding keeps only these references and never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class PermissionRevokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView heading;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through either field
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView rcPermissions;

  @NonNull
  public final Guideline topGuideline;

  private PermissionRevokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView descriptionTv,
      @NonNull TextView heading, @NonNull ConstraintLayout main, @NonNull Button okBtn,
      @NonNull RecyclerView rcPermissions, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.descriptionTv = descriptionTv;
    this.heading = heading;
    this.main = main;
    this.okBtn = okBtn;
    this.rcPermissions = rcPermissions;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. Without a container the inflater cannot build layout params, so any
    // layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays off so bind receives the layout
    // root, and the view is added to the parent explicitly when asked.
    View root = inflater.inflate(R.layout.activity_permission_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRevokeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only descendants and would
      // never return the root itself. This step sets no id, since it has no missing case, but a
      // root that is not a ConstraintLayout fails here with a ClassCastException before okBtn is
      // looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rc_permissions;
      RecyclerView rcPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rcPermissions == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new PermissionRevokeBinding((ConstraintLayout) rootView, bottomGuideline, descriptionTv,
          heading, main, okBtn, rcPermissions, topGuideline);
    }
    // For example, if heading resolves but okBtn is absent, id holds R.id.okBtn here. The message
    // names okBtn, because the main step never touched id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
