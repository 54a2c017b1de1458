/*
 * Gives typed access to the views of the activity_app_blocker layout. Both inflate methods inflate
 * that layout and pass the root to bind; bind can also be called on a root inflated elsewhere.
 * bind looks up each child view by id in a fixed order, wraps the toolbar view in a nested
 * SyncHeaderBinding, and only then calls the private constructor. So an instance exists only when
 * every view it exposes was found. All fields are final and set once, so the binding keeps the
 * same view references for its whole life and never searches the hierarchy again.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class AppBlockerBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it receives to that
   * type. getRoot hands back exactly the view the binding was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardApproveAppBlocker;

  @NonNull
  public final CardView cardAutoAppBlocker;

  @NonNull
  public final CardView cardBlocksApp;

  @NonNull
  public final CardView cardEnableAppBlocker;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final ImageView imgcloud2;

  @NonNull
  public final AppCompatImageView ivApproveAppBlocker;

  @NonNull
  public final AppCompatImageView ivAutoAppBlocker;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout lvApply;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBlockedApps;

  @NonNull
  public final SwitchCompat switchAllApps;

  @NonNull
  public final SwitchCompat switchAppBlocker;

  @NonNull
  public final SwitchCompat switchApproveAppBlocker;

  @NonNull
  public final SwitchCompat switchAutoBlock;

  /**
   * Holds a nested binding, not a plain widget. bind builds it from the child with id toolbar, so
   * the header's inner views are reached through this object instead of being looked up again
   * here.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllApps1;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApproveAppBlocker;

  @NonNull
  public final AppCompatTextView tvAutoAppBlocker;

  @NonNull
  public final TextView tvEmptySentence2;

  @NonNull
  public final TextView tvEmptySentenceRow2;

  @NonNull
  public final AppCompatTextView tvEnableAppBlocker;

  @NonNull
  public final AppCompatTextView tvEnableSocialDes;

  /**
   * Private, so bind is the only way to create an instance. bind passes each argument only after
   * its null check has passed, which is what lets every field carry NonNull.
   */
  private AppBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardApproveAppBlocker, @NonNull CardView cardAutoAppBlocker,
      @NonNull CardView cardBlocksApp, @NonNull CardView cardEnableAppBlocker,
      @NonNull CardView cardSearch, @NonNull LinearLayout emptyRecordLayout,
      @NonNull AppCompatEditText etSearchMessage, @NonNull ImageView imgcloud2,
      @NonNull AppCompatImageView ivApproveAppBlocker, @NonNull AppCompatImageView ivAutoAppBlocker,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout lvApply, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBlockedApps,
      @NonNull SwitchCompat switchAllApps, @NonNull SwitchCompat switchAppBlocker,
      @NonNull SwitchCompat switchApproveAppBlocker, @NonNull SwitchCompat switchAutoBlock,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvAllApps1,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvApproveAppBlocker,
      @NonNull AppCompatTextView tvAutoAppBlocker, @NonNull TextView tvEmptySentence2,
      @NonNull TextView tvEmptySentenceRow2, @NonNull AppCompatTextView tvEnableAppBlocker,
      @NonNull AppCompatTextView tvEnableSocialDes) {
    this.rootView = rootView;
    this.cardApproveAppBlocker = cardApproveAppBlocker;
    this.cardAutoAppBlocker = cardAutoAppBlocker;
    this.cardBlocksApp = cardBlocksApp;
    this.cardEnableAppBlocker = cardEnableAppBlocker;
    this.cardSearch = cardSearch;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.imgcloud2 = imgcloud2;
    this.ivApproveAppBlocker = ivApproveAppBlocker;
    this.ivAutoAppBlocker = ivAutoAppBlocker;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.lvApply = lvApply;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvBlockedApps = rvBlockedApps;
    this.switchAllApps = switchAllApps;
    this.switchAppBlocker = switchAppBlocker;
    this.switchApproveAppBlocker = switchApproveAppBlocker;
    this.switchAutoBlock = switchAutoBlock;
    this.toolbar = toolbar;
    this.tvAllApps1 = tvAllApps1;
    this.tvApply = tvApply;
    this.tvApproveAppBlocker = tvApproveAppBlocker;
    this.tvAutoAppBlocker = tvAutoAppBlocker;
    this.tvEmptySentence2 = tvEmptySentence2;
    this.tvEmptySentenceRow2 = tvEmptySentenceRow2;
    this.tvEnableAppBlocker = tvEnableAppBlocker;
    this.tvEnableSocialDes = tvEnableSocialDes;
  }

  /**
   * Returns the root given to bind. When it came from inflate without attachToParent, that root is
   * not in any parent yet, and the caller must place it, for example as the activity's content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static AppBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is given, the root still gets layout
    // params generated from it, and attaching, if wanted, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_app_blocker, parent, false);
    // attachToParent true requires a non-null parent. With parent null, parent.addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If the layout lacks a required id, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * The root may come from inflate or from any other inflation of a layout with these ids. Lookups
   * run top to bottom and stop at the first null, so only that view is reported. For example, if
   * both card_search and tv_apply are absent, the message names card_search alone. A view found
   * under the right id but of a different class fails at its cast with a ClassCastException
   * instead.
   */
  @NonNull
  public static AppBlockerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labeled block. Every failed lookup breaks out of it with id still set to the id that failed.
    // The block ends in a return, so the code after it runs only after such a break.
    missingId: {
      // The cards are checked first. Reordering these steps changes which id is named when several
      // are missing at once.
      id = R.id.card_approve_app_blocker;
      CardView cardApproveAppBlocker = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardApproveAppBlocker == null) {
        break missingId;
      }

      id = R.id.card_auto_app_blocker;
      CardView cardAutoAppBlocker = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAutoAppBlocker == null) {
        break missingId;
      }

      id = R.id.card_blocks_app;
      CardView cardBlocksApp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBlocksApp == null) {
        break missingId;
      }

      id = R.id.card_enable_app_blocker;
      CardView cardEnableAppBlocker = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEnableAppBlocker == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgcloud2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgcloud2 == null) {
        break missingId;
      }

      id = R.id.iv_approve_app_blocker;
      AppCompatImageView ivApproveAppBlocker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApproveAppBlocker == null) {
        break missingId;
      }

      id = R.id.iv_auto_app_blocker;
      AppCompatImageView ivAutoAppBlocker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoAppBlocker == null) {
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

      id = R.id.lv_apply;
      ConstraintLayout lvApply = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvApply == null) {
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

      id = R.id.rv_blocked_apps;
      RecyclerView rvBlockedApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedApps == null) {
        break missingId;
      }

      id = R.id.switch_all_apps;
      SwitchCompat switchAllApps = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAllApps == null) {
        break missingId;
      }

      id = R.id.switch_app_blocker;
      SwitchCompat switchAppBlocker = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAppBlocker == null) {
        break missingId;
      }

      id = R.id.switch_approve_app_blocker;
      SwitchCompat switchApproveAppBlocker = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchApproveAppBlocker == null) {
        break missingId;
      }

      id = R.id.switch_auto_block;
      SwitchCompat switchAutoBlock = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBlock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, not cast to a widget type, because it is handed straight to
      // SyncHeaderBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, before the remaining text view ids of this
      // layout are checked.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_all_apps1;
      AppCompatTextView tvAllApps1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps1 == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_approve_app_blocker;
      AppCompatTextView tvApproveAppBlocker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApproveAppBlocker == null) {
        break missingId;
      }

      id = R.id.tv_auto_app_blocker;
      AppCompatTextView tvAutoAppBlocker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAppBlocker == null) {
        break missingId;
      }

      // The two empty-state text views are looked up with the other text views here, separately
      // from emptyRecordLayout, so each is checked on its own.
      id = R.id.tv_emptysentence2;
      TextView tvEmptySentence2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow2 == null) {
        break missingId;
      }

      id = R.id.tv_enable_app_blocker;
      AppCompatTextView tvEnableAppBlocker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableAppBlocker == null) {
        break missingId;
      }

      id = R.id.tv_enable_social_des;
      AppCompatTextView tvEnableSocialDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSocialDes == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast throws a
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new AppBlockerBinding((ConstraintLayout) rootView, cardApproveAppBlocker,
          cardAutoAppBlocker, cardBlocksApp, cardEnableAppBlocker, cardSearch, emptyRecordLayout,
          etSearchMessage, imgcloud2, ivApproveAppBlocker, ivAutoAppBlocker, ivCross, ivSearch,
          lvApply, nestedScroll, progressBar, rvBlockedApps, switchAllApps, switchAppBlocker,
          switchApproveAppBlocker, switchAutoBlock, binding_toolbar, tvAllApps1, tvApply,
          tvApproveAppBlocker, tvAutoAppBlocker, tvEmptySentence2, tvEmptySentenceRow2,
          tvEnableAppBlocker, tvEnableSocialDes);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it passes up through both inflate methods to the caller. The message
    // ends with the resolved name of the one view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
