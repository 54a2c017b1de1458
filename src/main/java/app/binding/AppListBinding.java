/*
 * Holds typed references to the views of the activity_app_list layout so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind finds each required child by ID, wraps the included toolbar in its own binding, and stores
 * everything in final fields through the private constructor. bind either throws a
 * NullPointerException naming the first missing view or returns a binding whose fields are all
 * non-null. getRoot returns the inflated ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/**
 * An instance exists only after bind has found every required view, so no public field needs a
 * null check.
 */
public final class AppListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategories;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final ImageView imgCloud2;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout lvAllApps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAppsCategories;

  @NonNull
  public final RecyclerView rvAppsList;

  /**
   * Unlike the other fields this is a nested binding rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final AppCompatTextView tvAllApps;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final TextView tvEmptySentence2;

  @NonNull
  public final TextView tvEmptySentenceRow2;

  /**
   * Stores values in the same order bind finds them; nothing is checked here, so the non-null
   * guarantee rests entirely on bind.
   */
  private AppListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCategories,
      @NonNull CardView cardDate, @NonNull CardView cardRecycler, @NonNull CardView cardSearch,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull ImageView imgCloud2, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout lvAllApps,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAppsCategories,
      @NonNull RecyclerView rvAppsList, @NonNull ToolbarBinding2 toolbar,
      @NonNull AppCompatTextView tvAllApps, @NonNull AppCompatTextView tvCategories,
      @NonNull TextView tvEmptySentence2, @NonNull TextView tvEmptySentenceRow2) {
    this.rootView = rootView;
    this.cardCategories = cardCategories;
    this.cardDate = cardDate;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.imgCloud2 = imgCloud2;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.lvAllApps = lvAllApps;
    this.progressBar = progressBar;
    this.rvAppsCategories = rvAppsCategories;
    this.rvAppsList = rvAppsList;
    this.toolbar = toolbar;
    this.tvAllApps = tvAllApps;
    this.tvCategories = tvCategories;
    this.tvEmptySentence2 = tvEmptySentence2;
    this.tvEmptySentenceRow2 = tvEmptySentenceRow2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a parent and is
   * left unattached for the caller to add.
   */
  @NonNull
  public static AppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit that parent
    // without attaching; attaching happens in the next step, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing at the throw;
    // lookups run in a fixed order, so when card_date and progress_bar are both absent the error
    // names card_date, the one checked first.
    missingId: {
      id = R.id.card_categories;
      CardView cardCategories = ViewBindings.findChildViewById(rootView, id);
      if (cardCategories == null) {
        break missingId;
      }

      id = R.id.card_date;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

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

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud2 == null) {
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

      id = R.id.lv_all_apps;
      ConstraintLayout lvAllApps = ViewBindings.findChildViewById(rootView, id);
      if (lvAllApps == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_apps_categories;
      RecyclerView rvAppsCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAppsCategories == null) {
        break missingId;
      }

      id = R.id.rv_apps_list;
      RecyclerView rvAppsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, found as a plain View and wrapped by
      // ToolbarBinding2.bind before the lookups continue with tv_all_apps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_all_apps;
      AppCompatTextView tvAllApps = ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;
      TextView tvEmptySentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // ConstraintLayout, and any other root type fails here with ClassCastException rather than
      // the missing-view error.
      return new AppListBinding((ConstraintLayout) rootView, cardCategories, cardDate, cardRecycler,
          cardSearch, emptyRecordLayout, etSearchMessage, imgCloud2, ivCross, ivSearch, lvAllApps,
          progressBar, rvAppsCategories, rvAppsList, binding_toolbar, tvAllApps, tvCategories,
          tvEmptySentence2, tvEmptySentenceRow2);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
