/*
 * Gives callers typed, non-null references to the views of the activity_co_parent layout: its
 * ConstraintLayout root and nine children. inflate builds the view tree and then hands its root to
 * bind, and bind can also be called on a view inflated somewhere else. bind resolves each child by
 * id, wraps the toolbar child in a ToolbarBinding2, and only then calls the private constructor.
 * So no instance exists with a view missing, and because every field is final, a binding always
 * points at the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityCoParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyRecordLayout;

  /**
   * Bound to R.id.imgCloud2, whose name differs from this field's.
   */
  @NonNull
  public final AppCompatImageView imgCloud;

  @NonNull
  public final ConstraintLayout lvNewInvitation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Bound to R.id.rv_co_parents; the field name does not follow the id.
   */
  @NonNull
  public final RecyclerView calveRexList;

  /**
   * Holds a nested binding built from the child with R.id.toolbar, not the toolbar view itself, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  /**
   * Bound to R.id.tv_emptySentence2.
   */
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final AppCompatTextView sendInvitationButton;

  private ActivityCoParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRecordLayout, @NonNull AppCompatImageView imgCloud,
      @NonNull ConstraintLayout lvNewInvitation, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView calveRexList,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView emptyTitle,
      @NonNull AppCompatTextView sendInvitationButton) {
    this.rootView = rootView;
    this.emptyRecordLayout = emptyRecordLayout;
    this.imgCloud = imgCloud;
    this.lvNewInvitation = lvNewInvitation;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.calveRexList = calveRexList;
    this.toolbar = toolbar;
    this.emptyTitle = emptyTitle;
    this.sendInvitationButton = sendInvitationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent to build layout params
    // from, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching is done by
    // hand below, after inflation.
    View root = inflater.inflate(R.layout.activity_co_parent, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set just before each lookup, so after any break it still holds the id that failed. For
    // example, if emptyRecordLayout and imgCloud2 are found but lv_new_invitation is not, the
    // break leaves id equal to R.id.lv_new_invitation.
    missingId: {
      id = R.id.emptyRecordLayout;
      ConstraintLayout emptyRecordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.imgCloud2;
      AppCompatImageView imgCloud = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.lv_new_invitation;
      ConstraintLayout lvNewInvitation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvNewInvitation == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rv_co_parents;
      RecyclerView calveRexList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calveRexList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View rather than cast, because it goes straight to ToolbarBinding2.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_emptySentence2;
      TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_invitation;
      AppCompatTextView sendInvitationButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInvitationButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the given view is not a ConstraintLayout, as
      // does each child cast above when the type does not match.
      return new ActivityCoParentBinding((ConstraintLayout) rootView, emptyRecordLayout, imgCloud,
          lvNewInvitation, progressBar, pullToRefresh, calveRexList, binding_toolbar, emptyTitle,
          sendInvitationButton);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // with, for instance, ":id/lv_new_invitation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
