/*
 * Wraps the activity_internet_filters layout in typed references to its views, so callers reach
 * each view through a field instead of repeated id lookups. Either inflate method builds the view
 * tree and hands its root to bind. bind finds every required child by id, casts it to its declared
 * type and passes all of them to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. The toolbar child is wrapped in its own SyncHeaderBinding rather than
 * stored as a bare view, and all fields are final, so a binding always refers to one inflated
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityInternetFiltersBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and handed out through getRoot; bind casts the
   * view it receives to ConstraintLayout, so the layout's root must be one or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDating;

  @NonNull
  public final CardView cardDrugs;

  @NonNull
  public final CardView cardInternetFilters;

  @NonNull
  public final CardView cardPorn;

  @NonNull
  public final CardView cardSafeSearch;

  @NonNull
  public final AppCompatImageView ivDating;

  @NonNull
  public final AppCompatImageView ivDrugs;

  @NonNull
  public final AppCompatImageView ivPorn;

  @NonNull
  public final AppCompatImageView ivSafeSearch;

  @NonNull
  public final ConstraintLayout lvSave;

  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchInternetFilters;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind builds it from
   * the view with the toolbar id, so the views inside that header are reached through this object.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDating;

  @NonNull
  public final AppCompatTextView tvDatingDes;

  @NonNull
  public final AppCompatTextView tvDrugs;

  @NonNull
  public final AppCompatTextView tvDrugsDes;

  @NonNull
  public final AppCompatTextView tvEnableInternetFilters;

  @NonNull
  public final AppCompatTextView tvEnableInternetFiltersDes;

  @NonNull
  public final AppCompatTextView tvPorn;

  @NonNull
  public final AppCompatTextView tvPornDes;

  @NonNull
  public final AppCompatTextView tvSafeSearch;

  @NonNull
  public final AppCompatTextView tvSafeSearchDes;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field of
   * a constructed binding is ever null.
   */
  private ActivityInternetFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDating, @NonNull CardView cardDrugs,
      @NonNull CardView cardInternetFilters, @NonNull CardView cardPorn,
      @NonNull CardView cardSafeSearch, @NonNull AppCompatImageView ivDating,
      @NonNull AppCompatImageView ivDrugs, @NonNull AppCompatImageView ivPorn,
      @NonNull AppCompatImageView ivSafeSearch, @NonNull ConstraintLayout lvSave,
      @NonNull ScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat switchInternetFilters, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvDating, @NonNull AppCompatTextView tvDatingDes,
      @NonNull AppCompatTextView tvDrugs, @NonNull AppCompatTextView tvDrugsDes,
      @NonNull AppCompatTextView tvEnableInternetFilters,
      @NonNull AppCompatTextView tvEnableInternetFiltersDes, @NonNull AppCompatTextView tvPorn,
      @NonNull AppCompatTextView tvPornDes, @NonNull AppCompatTextView tvSafeSearch,
      @NonNull AppCompatTextView tvSafeSearchDes, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.cardDating = cardDating;
    this.cardDrugs = cardDrugs;
    this.cardInternetFilters = cardInternetFilters;
    this.cardPorn = cardPorn;
    this.cardSafeSearch = cardSafeSearch;
    this.ivDating = ivDating;
    this.ivDrugs = ivDrugs;
    this.ivPorn = ivPorn;
    this.ivSafeSearch = ivSafeSearch;
    this.lvSave = lvSave;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.switchInternetFilters = switchInternetFilters;
    this.toolbar = toolbar;
    this.tvDating = tvDating;
    this.tvDatingDes = tvDatingDes;
    this.tvDrugs = tvDrugs;
    this.tvDrugsDes = tvDrugsDes;
    this.tvEnableInternetFilters = tvEnableInternetFilters;
    this.tvEnableInternetFiltersDes = tvEnableInternetFiltersDes;
    this.tvPorn = tvPorn;
    this.tvPornDes = tvPornDes;
    this.tvSafeSearch = tvSafeSearch;
    this.tvSafeSearchDes = tvSafeSearchDes;
    this.tvSave = tvSave;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without casting; it
   * is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent the inflater has nothing to
   * build the root's layout parameters from, so those declared on the root in the layout are
   * dropped.
   */
  @NonNull
  public static ActivityInternetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that fit
    // parent but still return the inflated root; inflating with attach set to true would return
    // parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_internet_filters, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the root becomes the
    // last child of parent, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether it was attached or not, so a missing view fails here before the
    // caller ever gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityInternetFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below; the block returns only when all lookups succeed.
    missingId: {
      id = R.id.card_dating;
      // Each lookup searches below rootView and casts to the field's type, so a view with the
      // right id but an unrelated class throws ClassCastException instead of the missing-view
      // error.
      CardView cardDating = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDating == null) {
        break missingId;
      }

      id = R.id.card_drugs;
      CardView cardDrugs = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDrugs == null) {
        break missingId;
      }

      id = R.id.card_enable_internet_filters;
      CardView cardInternetFilters = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInternetFilters == null) {
        break missingId;
      }

      id = R.id.card_porn;
      CardView cardPorn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPorn == null) {
        break missingId;
      }

      id = R.id.card_safe_search;
      CardView cardSafeSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSafeSearch == null) {
        break missingId;
      }

      id = R.id.iv_dating;
      AppCompatImageView ivDating = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDating == null) {
        break missingId;
      }

      id = R.id.iv_drugs;
      AppCompatImageView ivDrugs = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrugs == null) {
        break missingId;
      }

      id = R.id.iv_porn;
      AppCompatImageView ivPorn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPorn == null) {
        break missingId;
      }

      id = R.id.iv_safe_search;
      AppCompatImageView ivSafeSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafeSearch == null) {
        break missingId;
      }

      id = R.id.lv_save;
      ConstraintLayout lvSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSave == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ScrollView nestedScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_internet_filters;
      SwitchCompat switchInternetFilters = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchInternetFilters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id is looked up as a plain View and handed to SyncHeaderBinding.bind; an
      // exception thrown there propagates out of this method directly, bypassing the missing-view
      // message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_dating;
      AppCompatTextView tvDating = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDating == null) {
        break missingId;
      }

      id = R.id.tv_dating_des;
      AppCompatTextView tvDatingDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDatingDes == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      AppCompatTextView tvDrugs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrugs == null) {
        break missingId;
      }

      id = R.id.tv_drugs_des;
      AppCompatTextView tvDrugsDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrugsDes == null) {
        break missingId;
      }

      id = R.id.tv_enable_internet_filters;
      AppCompatTextView tvEnableInternetFilters = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableInternetFilters == null) {
        break missingId;
      }

      id = R.id.tv_enable_internet_filters_des;
      AppCompatTextView tvEnableInternetFiltersDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableInternetFiltersDes == null) {
        break missingId;
      }

      id = R.id.tv_porn;
      AppCompatTextView tvPorn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPorn == null) {
        break missingId;
      }

      id = R.id.tv_porn_des;
      AppCompatTextView tvPornDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPornDes == null) {
        break missingId;
      }

      id = R.id.tv_safe_search;
      AppCompatTextView tvSafeSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearch == null) {
        break missingId;
      }

      id = R.id.tv_safe_search_des;
      AppCompatTextView tvSafeSearchDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearchDes == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException only after
      // all 25 child lookups have succeeded.
      return new ActivityInternetFiltersBinding((ConstraintLayout) rootView, cardDating, cardDrugs,
          cardInternetFilters, cardPorn, cardSafeSearch, ivDating, ivDrugs, ivPorn, ivSafeSearch,
          lvSave, nestedScroll, progressBar, switchInternetFilters, binding_toolbar, tvDating,
          tvDatingDes, tvDrugs, tvDrugsDes, tvEnableInternetFilters, tvEnableInternetFiltersDes,
          tvPorn, tvPornDes, tvSafeSearch, tvSafeSearchDes, tvSave);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order; for example, if card_dating is found but card_drugs is absent, id was set to
    // card_drugs, the break left it there, and the name comes back in the form
    // package:id/card_drugs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
