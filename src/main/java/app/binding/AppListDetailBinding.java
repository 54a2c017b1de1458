/*
 * Wraps an inflated layout in an object that holds direct, typed references to its views: a search
 * field with two icons, a total-count card, a progress bar, a RecyclerView for the list and a
 * nested toolbar binding. Callers either start from inflate, which builds the view tree from
 * R.layout.activity_app_list_detail and passes it to bind, or call bind on a tree that already
 * exists. bind resolves every required id once and throws if one is absent, so each public field
 * is non-null once an instance exists and needs no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class AppListDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardTotal;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAppsList;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final AppCompatTextView tvCategoriesName;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * the tree.
   */
  private AppListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecycler, @NonNull CardView cardSearch, @NonNull CardView cardTotal,
      @NonNull AppCompatEditText etSearchMessage, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAppsList, @NonNull ToolbarBinding2 toolbar,
      @NonNull AppCompatTextView tvCategoriesName, @NonNull AppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.cardTotal = cardTotal;
    this.etSearchMessage = etSearchMessage;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvAppsList = rvAppsList;
    this.toolbar = toolbar;
    this.tvCategoriesName = tvCategoriesName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static AppListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the result is always
    // the layout's own root and not the parent; passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_app_list_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block; the first lookup that
   * returns null breaks out, and id still holds the id that failed, because it is assigned before
   * every search.
   */
  @NonNull
  public static AppListDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_recycler;
      CardView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_total;
      CardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_apps_list;
      RecyclerView rvAppsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by ToolbarBinding2.bind, which runs before the two
      // text views below are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_categories_name;
      AppCompatTextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ids were found.
      return new AppListDetailBinding((ConstraintLayout) rootView, cardRecycler, cardSearch,
          cardTotal, etSearchMessage, ivCross, ivSearch, progressBar, rvAppsList, binding_toolbar,
          tvCategoriesName, tvTotalCount);
    }
    // Turns the failing numeric id into its resource name, so a missing tv_total_count gives a
    // message ending in that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
