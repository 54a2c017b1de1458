/*
 * Holds typed references to the child views of one inflated layout, so screen code can reach them
 * without repeated id lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id and stops at the first one
 * that is absent. If every lookup succeeds, bind builds the binding through the private
 * constructor. If one fails, it throws an exception naming the missing id. Once created, the
 * binding's fields never change, and it stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

/**
 * Instances come only from bind, because the constructor is private. bind returns a binding only
 * after every required lookup has found a view, so each public field is non-null for the whole
 * life of the object.
 */
public final class ActivityZenvoLioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so binding any other kind of root view fails with a ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is the child that bind found under a matching id. Some field names
   * differ from their id names, for example cardEnableZenvoLio comes from card_enable_web_blocker,
   * so check the ids in bind rather than the field names when editing the layout.
   */
  @NonNull
  public final CardView cardAddUrl;

  @NonNull
  public final CardView cardAddWebsites;

  @NonNull
  public final CardView cardEnableZenvoLio;

  @NonNull
  public final CardView cardRemoveUrl;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardTypeAddUrl;

  @NonNull
  public final CardView cardTypeAddWebsite;

  @NonNull
  public final CardView cardTypeRemove;

  @NonNull
  public final CardView cardZenvoLioData;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView ivAddUrlBlocker;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivRemoveUrl;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTypeAddWebsites;

  @NonNull
  public final ConstraintLayout lvSave;

  @NonNull
  public final ConstraintLayout lvSupportedBrowsers;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWebUrl;

  @NonNull
  public final SwitchCompat switchApproveAppBlocker;

  @NonNull
  public final SwitchCompat switchSelectAll;

  @NonNull
  public final SwitchCompat switchZenvoLio;

  /**
   * Unlike the other fields, this holds a nested binding rather than a raw view. bind creates it
   * from the view with id toolbar, so the header's children are reached through this object.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddUrl;

  @NonNull
  public final AppCompatTextView tvAddUrlBlocker;

  @NonNull
  public final AppCompatTextView tvAddWebsite;

  @NonNull
  public final AppCompatTextView tvAddWebsites;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEnableSocialDes;

  @NonNull
  public final AppCompatTextView tvEnableZenvoLio;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvRemoveUrl;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSupportedBrowsers;

  /**
   * Only stores its arguments. bind passes them by position, and many neighbouring parameters
   * share the same type, for example the nine CardViews. Reordering a parameter here without
   * changing the call in bind would still compile but wire views to the wrong fields.
   */
  private ActivityZenvoLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAddUrl, @NonNull CardView cardAddWebsites,
      @NonNull CardView cardEnableZenvoLio, @NonNull CardView cardRemoveUrl,
      @NonNull CardView cardSearch, @NonNull CardView cardTypeAddUrl,
      @NonNull CardView cardTypeAddWebsite, @NonNull CardView cardTypeRemove,
      @NonNull CardView cardZenvoLioData, @NonNull LinearLayout emptyRecordLayout,
      @NonNull AppCompatEditText etSearchMessage, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView ivAddUrlBlocker, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull AppCompatImageView ivRemoveUrl,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivTypeAddWebsites,
      @NonNull ConstraintLayout lvSave, @NonNull ConstraintLayout lvSupportedBrowsers,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWebUrl, @NonNull SwitchCompat switchApproveAppBlocker,
      @NonNull SwitchCompat switchSelectAll, @NonNull SwitchCompat switchZenvoLio,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvAddUrl,
      @NonNull AppCompatTextView tvAddUrlBlocker, @NonNull AppCompatTextView tvAddWebsite,
      @NonNull AppCompatTextView tvAddWebsites, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvEnableSocialDes,
      @NonNull AppCompatTextView tvEnableZenvoLio, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvRemove, @NonNull AppCompatTextView tvRemoveUrl,
      @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatTextView tvSupportedBrowsers) {
    this.rootView = rootView;
    this.cardAddUrl = cardAddUrl;
    this.cardAddWebsites = cardAddWebsites;
    this.cardEnableZenvoLio = cardEnableZenvoLio;
    this.cardRemoveUrl = cardRemoveUrl;
    this.cardSearch = cardSearch;
    this.cardTypeAddUrl = cardTypeAddUrl;
    this.cardTypeAddWebsite = cardTypeAddWebsite;
    this.cardTypeRemove = cardTypeRemove;
    this.cardZenvoLioData = cardZenvoLioData;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivAddUrlBlocker = ivAddUrlBlocker;
    this.ivCross = ivCross;
    this.ivPlaceholder = ivPlaceholder;
    this.ivRemoveUrl = ivRemoveUrl;
    this.ivSearch = ivSearch;
    this.ivTypeAddWebsites = ivTypeAddWebsites;
    this.lvSave = lvSave;
    this.lvSupportedBrowsers = lvSupportedBrowsers;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvWebUrl = rvWebUrl;
    this.switchApproveAppBlocker = switchApproveAppBlocker;
    this.switchSelectAll = switchSelectAll;
    this.switchZenvoLio = switchZenvoLio;
    this.toolbar = toolbar;
    this.tvAddUrl = tvAddUrl;
    this.tvAddUrlBlocker = tvAddUrlBlocker;
    this.tvAddWebsite = tvAddWebsite;
    this.tvAddWebsites = tvAddWebsites;
    this.tvApply = tvApply;
    this.tvDes = tvDes;
    this.tvEnableSocialDes = tvEnableSocialDes;
    this.tvEnableZenvoLio = tvEnableZenvoLio;
    this.tvHeading = tvHeading;
    this.tvRemove = tvRemove;
    this.tvRemoveUrl = tvRemoveUrl;
    this.tvSelectAll = tvSelectAll;
    this.tvSupportedBrowsers = tvSupportedBrowsers;
  }

  /**
   * Returns the view that bind received, which after inflate is the top of the inflated layout.
   * Callers attach or display this view, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree with no parent and without attaching it. The root's layout attributes
   * are therefore not turned into parent-specific layout params until some caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityZenvoLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies layout params during inflation whether or not
   * attachToParent is set. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityZenvoLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // instead of the parent. That keeps root pointing at the view bind expects, while the parent
    // can still shape its layout params.
    View root = inflater.inflate(R.layout.activity_web_blocker, parent, false);
    // With attachToParent true and a null parent, this addView call throws NullPointerException.
    // Attaching here rather than in the inflate call also means the view joins the parent before
    // bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root has already been added to the
    // parent when attachToParent was true. The caller then has an unbound view left inside that
    // parent.
    return bind(root);
  }

  /**
   * Checks every required child under rootView in a fixed order and builds the binding only when
   * all of them exist. Otherwise it reports the first absent id.
   */
  @NonNull
  public static ActivityZenvoLioBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break it still names the view that
    // failed, which is the only id the error message reports.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, so only a complete set
    // of views reaches the return inside. Because checks run top to bottom, if both card_search
    // and tv_apply were missing the message would name card_search.
    missingId: {
      id = R.id.card_add_url;
      // The result takes its type from the variable it is assigned to. A view that has the right
      // id but a different class fails with a ClassCastException at this assignment, not with the
      // missing-id error.
      CardView cardAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (cardAddUrl == null) {
        break missingId;
      }

      id = R.id.card_add_websites;
      CardView cardAddWebsites = ViewBindings.findChildViewById(rootView, id);
      if (cardAddWebsites == null) {
        break missingId;
      }

      // This id name differs from the field it fills, cardEnableZenvoLio.
      id = R.id.card_enable_web_blocker;
      CardView cardEnableZenvoLio = ViewBindings.findChildViewById(rootView, id);
      if (cardEnableZenvoLio == null) {
        break missingId;
      }

      id = R.id.card_remove_url;
      CardView cardRemoveUrl = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveUrl == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_type_add_url;
      CardView cardTypeAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeAddUrl == null) {
        break missingId;
      }

      id = R.id.card_type_add_website;
      CardView cardTypeAddWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeAddWebsite == null) {
        break missingId;
      }

      id = R.id.card_type_remove;
      CardView cardTypeRemove = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeRemove == null) {
        break missingId;
      }

      // Fills cardZenvoLioData even though the id is card_web_blocker_data.
      id = R.id.card_web_blocker_data;
      CardView cardZenvoLioData = ViewBindings.findChildViewById(rootView, id);
      if (cardZenvoLioData == null) {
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

      // The seven numbered image views are each required, just like the named ones. Removing any
      // of them from the layout makes bind throw.
      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_add_url_blocker;
      AppCompatImageView ivAddUrlBlocker = ViewBindings.findChildViewById(rootView, id);
      if (ivAddUrlBlocker == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_remove_url;
      AppCompatImageView ivRemoveUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveUrl == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_type_add_websites;
      AppCompatImageView ivTypeAddWebsites = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeAddWebsites == null) {
        break missingId;
      }

      // lv_save and lv_supported_browsers are both expected to be ConstraintLayouts, not
      // LinearLayouts, whatever their prefix suggests.
      id = R.id.lv_save;
      ConstraintLayout lvSave = ViewBindings.findChildViewById(rootView, id);
      if (lvSave == null) {
        break missingId;
      }

      id = R.id.lv_supported_browsers;
      ConstraintLayout lvSupportedBrowsers = ViewBindings.findChildViewById(rootView, id);
      if (lvSupportedBrowsers == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list itself is only located here. Its adapter and layout manager are not set in this
      // class.
      id = R.id.rv_web_url;
      RecyclerView rvWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (rvWebUrl == null) {
        break missingId;
      }

      id = R.id.switch_approve_app_blocker;
      SwitchCompat switchApproveAppBlocker = ViewBindings.findChildViewById(rootView, id);
      if (switchApproveAppBlocker == null) {
        break missingId;
      }

      id = R.id.switch_select_all;
      SwitchCompat switchSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (switchSelectAll == null) {
        break missingId;
      }

      // Fills switchZenvoLio from the switch_web_blocker id.
      id = R.id.switch_web_blocker;
      SwitchCompat switchZenvoLio = ViewBindings.findChildViewById(rootView, id);
      if (switchZenvoLio == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its presence is checked here. The null check must
      // come before the nested bind so that call never receives null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested binding for the toolbar's subtree. Nothing here catches exceptions, so
      // any failure inside that bind passes straight out of this one, with its own message.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_add_url;
      AppCompatTextView tvAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUrl == null) {
        break missingId;
      }

      id = R.id.tv_add_url_blocker;
      AppCompatTextView tvAddUrlBlocker = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUrlBlocker == null) {
        break missingId;
      }

      id = R.id.tv_add_website;
      AppCompatTextView tvAddWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWebsite == null) {
        break missingId;
      }

      id = R.id.tv_add_websites;
      AppCompatTextView tvAddWebsites = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWebsites == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_enable_social_des;
      AppCompatTextView tvEnableSocialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSocialDes == null) {
        break missingId;
      }

      // Fills tvEnableZenvoLio from the tv_enable_web_blocker id.
      id = R.id.tv_enable_web_blocker;
      AppCompatTextView tvEnableZenvoLio = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableZenvoLio == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_remove_url;
      AppCompatTextView tvRemoveUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveUrl == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every earlier check
      // found its view.
      id = R.id.tv_supported_browsers;
      AppCompatTextView tvSupportedBrowsers = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedBrowsers == null) {
        break missingId;
      }

      // The locals are passed in the same order as the constructor's parameters, with
      // binding_toolbar in place of the raw toolbar view. The cast is where a root that is not a
      // ConstraintLayout fails.
      return new ActivityZenvoLioBinding((ConstraintLayout) rootView, cardAddUrl, cardAddWebsites,
          cardEnableZenvoLio, cardRemoveUrl, cardSearch, cardTypeAddUrl, cardTypeAddWebsite,
          cardTypeRemove, cardZenvoLioData, emptyRecordLayout, etSearchMessage, imageView1,
          imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, ivAddUrlBlocker,
          ivCross, ivPlaceholder, ivRemoveUrl, ivSearch, ivTypeAddWebsites, lvSave,
          lvSupportedBrowsers, nestedScroll, progressBar, rvWebUrl, switchApproveAppBlocker,
          switchSelectAll, switchZenvoLio, binding_toolbar, tvAddUrl, tvAddUrlBlocker,
          tvAddWebsite, tvAddWebsites, tvApply, tvDes, tvEnableSocialDes, tvEnableZenvoLio,
          tvHeading, tvRemove, tvRemoveUrl, tvSelectAll, tvSupportedBrowsers);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended marks a layout that lacks a required
    // view. For example, a missing tv_des would end the message with the full name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
