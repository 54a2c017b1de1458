/*
 * Holds typed references to the views of the activity_web_blocker_remove_url layout. These are a
 * ConstraintLayout root, two CardViews, three AppCompatImageViews, an AppCompatEditText, a nested
 * ConstraintLayout, a ProgressBar, a RecyclerView and two AppCompatTextViews, plus an included
 * header wrapped in its own SyncHeaderBinding. Both inflate overloads end in bind, which resolves
 * the ids in order and throws a NullPointerException naming the first one missing. When every view
 * is found, bind hands them all to the private constructor.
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

public final class ZenvoLioRemoveUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  /**
   * Bound from R.id.card_web_blocker_data; the field name does not follow the id.
   */
  @NonNull
  public final CardView cardZenvoLioData;

  @NonNull
  public final AppCompatImageView checkboxMultiSelectAllApps;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout lvSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWebUrl;

  /**
   * Holds the nested binding for the included header rather than its root View. Reach the header's
   * root through toolbar.getRoot().
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * Stores the arguments unchecked; bind has already rejected nulls before calling it.
   */
  private ZenvoLioRemoveUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull CardView cardZenvoLioData,
      @NonNull AppCompatImageView checkboxMultiSelectAllApps,
      @NonNull AppCompatEditText etSearchMessage, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout lvSave,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWebUrl,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.cardZenvoLioData = cardZenvoLioData;
    this.checkboxMultiSelectAllApps = checkboxMultiSelectAllApps;
    this.etSearchMessage = etSearchMessage;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.lvSave = lvSave;
    this.progressBar = progressBar;
    this.rvWebUrl = rvWebUrl;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvoLioRemoveUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are left unresolved until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvoLioRemoveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. A non-null
    // parent must be supplied when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_web_blocker_remove_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ZenvoLioRemoveUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from within the block, so falling out of it means a lookup failed. id is
    // assigned before each test, so it names the failing view.
    missingId: {
      id = R.id.card_search;
      CardView cardSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_web_blocker_data;
      CardView cardZenvoLioData = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardZenvoLioData == null) {
        break missingId;
      }

      id = R.id.checkbox_multi_select_all_apps;
      AppCompatImageView checkboxMultiSelectAllApps = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelectAllApps == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lv_save;
      ConstraintLayout lvSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSave == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_web_url;
      RecyclerView rvWebUrl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWebUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View without a cast, because the included header is handed to
      // SyncHeaderBinding instead of being used as a widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so SyncHeaderBinding.bind receives a non-null view.
      // Anything it throws for the header surfaces here, before tv_apply and tv_select_all are
      // looked up.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_apply;
      AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, after all lookups have passed. A
      // root of another type fails here with ClassCastException.
      return new ZenvoLioRemoveUrlBinding((ConstraintLayout) rootView, cardSearch,
          cardZenvoLioData, checkboxMultiSelectAllApps, etSearchMessage, ivCross, ivSearch,
          lvSave, progressBar, rvWebUrl, binding_toolbar, tvApply, tvSelectAll);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
