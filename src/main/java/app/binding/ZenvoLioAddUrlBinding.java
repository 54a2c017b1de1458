/*
 * Gives typed access to the views of the activity_web_blocker_add_url layout, including a nested
 * SyncHeaderBinding for its toolbar. Either inflate method inflates the layout and ends in bind,
 * and bind can also take a root inflated by other means. bind resolves each child by id in a fixed
 * order and builds the header binding partway through. It calls the private constructor only when
 * every lookup succeeded, and otherwise throws, naming the first missing id. The resulting fields
 * are final and fixed for the binding's lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ZenvoLioAddUrlBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout because bind casts the incoming view to it. getRoot
   * returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAddDomainUrl;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final AppCompatEditText etUrl;

  @NonNull
  public final AppCompatImageView ivSelectionDomain;

  @NonNull
  public final AppCompatImageView ivSelectionUrl;

  @NonNull
  public final ConstraintLayout lvAddUrl;

  @NonNull
  public final ConstraintLayout lvDomain;

  @NonNull
  public final ConstraintLayout lvSave;

  @NonNull
  public final ConstraintLayout lvUrl;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWebUrl;

  /**
   * A nested binding built in bind from the child with id toolbar. The header's own views are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvDomain;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * Private, so an instance comes only from bind, after each argument has passed its null check.
   */
  private ZenvoLioAddUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAddDomainUrl, @NonNull CardView cardRecycler,
      @NonNull AppCompatEditText etUrl, @NonNull AppCompatImageView ivSelectionDomain,
      @NonNull AppCompatImageView ivSelectionUrl, @NonNull ConstraintLayout lvAddUrl,
      @NonNull ConstraintLayout lvDomain, @NonNull ConstraintLayout lvSave,
      @NonNull ConstraintLayout lvUrl, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWebUrl,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvDomain,
      @NonNull AppCompatTextView tvUrl) {
    this.rootView = rootView;
    this.cardAddDomainUrl = cardAddDomainUrl;
    this.cardRecycler = cardRecycler;
    this.etUrl = etUrl;
    this.ivSelectionDomain = ivSelectionDomain;
    this.ivSelectionUrl = ivSelectionUrl;
    this.lvAddUrl = lvAddUrl;
    this.lvDomain = lvDomain;
    this.lvSave = lvSave;
    this.lvUrl = lvUrl;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvWebUrl = rvWebUrl;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvApply = tvApply;
    this.tvDomain = tvDomain;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The root is returned detached and without
   * parent layout params.
   */
  @NonNull
  public static ZenvoLioAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvoLioAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a supplied parent still yields layout params for the root.
    // Attaching happens manually just below when requested.
    View root = inflater.inflate(R.layout.activity_web_blocker_add_url, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView before any
    // view is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach. A missing required id therefore throws while the root
    // already sits in parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id, so the exception names only that one. For example, if
   * et_url and tv_url are both missing, only et_url is reported because it is checked earlier. A
   * view of the wrong class under a matching id throws a ClassCastException at its cast.
   */
  @NonNull
  public static ZenvoLioAddUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block with id set to the id that failed. The
    // block's final return means the throw after it is reached only through a break.
    missingId: {
      id = R.id.card_add_domain_url;
      CardView cardAddDomainUrl = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddDomainUrl == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      CardView cardRecycler = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.et_url;
      AppCompatEditText etUrl = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_selection_domain;
      AppCompatImageView ivSelectionDomain = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionDomain == null) {
        break missingId;
      }

      id = R.id.iv_selection_url;
      AppCompatImageView ivSelectionUrl = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionUrl == null) {
        break missingId;
      }

      id = R.id.lv_add_url;
      ConstraintLayout lvAddUrl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvAddUrl == null) {
        break missingId;
      }

      id = R.id.lv_domain;
      ConstraintLayout lvDomain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvDomain == null) {
        break missingId;
      }

      id = R.id.lv_save;
      ConstraintLayout lvSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSave == null) {
        break missingId;
      }

      id = R.id.lv_url;
      ConstraintLayout lvUrl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvUrl == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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
      // Taken as a plain View since it goes to SyncHeaderBinding.bind rather than being cast to a
      // widget type here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the four text views that follow are looked up.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_add;
      AppCompatTextView tvAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      AppCompatTextView tvDomain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ZenvoLioAddUrlBinding((ConstraintLayout) rootView, cardAddDomainUrl, cardRecycler,
          etUrl, ivSelectionDomain, ivSelectionUrl, lvAddUrl, lvDomain, lvSave, lvUrl, nestedScroll,
          progressBar, rvWebUrl, binding_toolbar, tvAdd, tvApply, tvDomain, tvUrl);
    }
    // getResourceName turns the failed id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so it surfaces from bind and from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
