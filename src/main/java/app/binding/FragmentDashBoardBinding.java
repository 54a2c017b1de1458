/*
 * Inflates or wraps the dashboard fragment layout and resolves its twelve child views into final
 * fields, so callers get typed access without repeated lookups. inflate builds the view tree from
 * the layout resource, adds it to a parent if asked, and passes the root to bind. bind looks up
 * each child in a fixed order. It either returns a fully populated instance or throws with the
 * name of the first id it could not find, so every public field is non-null once an instance
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class FragmentDashBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final RecyclerView dashboardRV;

  @NonNull
  public final CardView emptyFamilyFeedLayout;

  @NonNull
  public final AppCompatTextView familyFeedEmptyDesc;

  @NonNull
  public final AppCompatTextView familyFeedEmptyTitle;

  @NonNull
  public final RecyclerView familyFeedRv;

  @NonNull
  public final AppCompatTextView familyFeedTv;

  @NonNull
  public final SwipeRefreshLayout layRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout showMoreLayout;

  @NonNull
  public final AppCompatTextView showMoreTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull CardView cardRecycler,
      @NonNull RecyclerView dashboardRV, @NonNull CardView emptyFamilyFeedLayout,
      @NonNull AppCompatTextView familyFeedEmptyDesc,
      @NonNull AppCompatTextView familyFeedEmptyTitle, @NonNull RecyclerView familyFeedRv,
      @NonNull AppCompatTextView familyFeedTv, @NonNull SwipeRefreshLayout layRefresh,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout showMoreLayout,
      @NonNull AppCompatTextView showMoreTv) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.cardRecycler = cardRecycler;
    this.dashboardRV = dashboardRV;
    this.emptyFamilyFeedLayout = emptyFamilyFeedLayout;
    this.familyFeedEmptyDesc = familyFeedEmptyDesc;
    this.familyFeedEmptyTitle = familyFeedEmptyTitle;
    this.familyFeedRv = familyFeedRv;
    this.familyFeedTv = familyFeedTv;
    this.layRefresh = layRefresh;
    this.progressBar = progressBar;
    this.showMoreLayout = showMoreLayout;
    this.showMoreTv = showMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater build layout params from the
    // parent, but the actual attach waits for the step below.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return and lands on the throw,
    // with id still holding the failed value. If appCompatImageView2 is found but card_recycler is
    // not, id is R.id.card_recycler at the break, and the later views are never searched.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById searches the root's descendants, not the root itself.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      CardView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.dashboardRV;
      RecyclerView dashboardRV = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRV == null) {
        break missingId;
      }

      id = R.id.empty_family_feed_layout;
      CardView emptyFamilyFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamilyFeedLayout == null) {
        break missingId;
      }

      id = R.id.family_feed_empty_desc;
      AppCompatTextView familyFeedEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (familyFeedEmptyDesc == null) {
        break missingId;
      }

      id = R.id.family_feed_empty_title;
      AppCompatTextView familyFeedEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyFeedEmptyTitle == null) {
        break missingId;
      }

      id = R.id.familyFeedRv;
      RecyclerView familyFeedRv = ViewBindings.findChildViewById(rootView, id);
      if (familyFeedRv == null) {
        break missingId;
      }

      id = R.id.familyFeedTv;
      AppCompatTextView familyFeedTv = ViewBindings.findChildViewById(rootView, id);
      if (familyFeedTv == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showMoreLayout;
      ConstraintLayout showMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLayout == null) {
        break missingId;
      }

      id = R.id.showMoreTv;
      AppCompatTextView showMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentDashBoardBinding((ConstraintLayout) rootView, appCompatImageView2,
          cardRecycler, dashboardRV, emptyFamilyFeedLayout, familyFeedEmptyDesc,
          familyFeedEmptyTitle, familyFeedRv, familyFeedTv, layRefresh, progressBar,
          showMoreLayout, showMoreTv);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
