/*
 * Wraps the activity_app_limit layout in an object that holds typed references to its root
 * ConstraintLayout and to each child view the layout must contain. inflate builds the view tree
 * from the layout resource, adds it to a parent if asked, and then hands the root to bind. bind
 * alone looks up each child by resource id, casts it, and calls the private constructor, which
 * only stores the references. The lookups run in a fixed order and stop at the first absent id,
 * which is named in a NullPointerException, so a binding object exists only when every listed view
 * was found. The toolbar child is wrapped again by SyncHeaderBinding.bind, which gives a nested
 * binding.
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
 * Holds only final references to views and has no setters, so a new object is needed each time the
 * layout is inflated or bound again.
 */
public final class ActivityAppLimitBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other class fails that cast and no object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. bind reaches that
   * constructor only after each lookup returned non-null, so callers can use the fields without
   * null checks.
   */
  @NonNull
  public final CardView cardAllApps;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardMostMessaged;

  @NonNull
  public final CardView cardRecentInstallApps;

  @NonNull
  public final CardView cardRecyclerLimited;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSearchLimit;

  @NonNull
  public final AppCompatImageView checkbox1;

  @NonNull
  public final AppCompatImageView checkbox2;

  @NonNull
  public final AppCompatImageView checkbox3;

  @NonNull
  public final AppCompatImageView checkboxMultiSelect;

  @NonNull
  public final AppCompatImageView checkboxMultiSelectAllApps;

  @NonNull
  public final AppCompatImageView checkboxMultiSelectAllAppsLimited;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final AppCompatEditText etSearchMessageLimit;

  /**
   * Typed as plain ImageView, so any ImageView under this id passes bind's cast. The fields typed
   * AppCompatImageView need an AppCompat view under their id, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgcloud2;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAppIcon1;

  @NonNull
  public final AppCompatImageView ivAppIcon2;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivCrossLimit;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchLimit;

  @NonNull
  public final ConstraintLayout lvAll;

  @NonNull
  public final ConstraintLayout lvAllApps;

  @NonNull
  public final ConstraintLayout lvLimitApp;

  @NonNull
  public final ConstraintLayout lvSendAgain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two separate RecyclerView references. This class sets no adapter or layout manager on either
   * one; it only exposes them.
   */
  @NonNull
  public final RecyclerView rvLimitedApps;

  @NonNull
  public final RecyclerView rvLimitedAppsList;

  @NonNull
  public final ConstraintLayout smsMainLayout;

  /**
   * Not a view but the nested binding that SyncHeaderBinding.bind builds from the view with id
   * toolbar. The header's own child views are reached through this object, not looked up here.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllApps;

  @NonNull
  public final AppCompatTextView tvAllApps1;

  @NonNull
  public final AppCompatTextView tvAllApps1Limited;

  @NonNull
  public final AppCompatTextView tvApplyLimit;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so bind's cast for this id
   * accepts any TextView.
   */
  @NonNull
  public final TextView tvEmptysentence2;

  @NonNull
  public final TextView tvEmptysentenceRow2;

  @NonNull
  public final AppCompatTextView tvLimitedApps;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvRecentlyInstalledApps;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The arguments
   * arrive in field order and are stored without checks, because bind has already rejected every
   * null.
   */
  private ActivityAppLimitBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAllApps,
      @NonNull CardView cardDate, @NonNull CardView cardMostMessaged,
      @NonNull CardView cardRecentInstallApps, @NonNull CardView cardRecyclerLimited,
      @NonNull CardView cardSearch, @NonNull CardView cardSearchLimit,
      @NonNull AppCompatImageView checkbox1, @NonNull AppCompatImageView checkbox2,
      @NonNull AppCompatImageView checkbox3, @NonNull AppCompatImageView checkboxMultiSelect,
      @NonNull AppCompatImageView checkboxMultiSelectAllApps,
      @NonNull AppCompatImageView checkboxMultiSelectAllAppsLimited,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull AppCompatEditText etSearchMessageLimit, @NonNull ImageView imgcloud2,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivAppIcon1,
      @NonNull AppCompatImageView ivAppIcon2, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivCrossLimit, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSearchLimit, @NonNull ConstraintLayout lvAll,
      @NonNull ConstraintLayout lvAllApps, @NonNull ConstraintLayout lvLimitApp,
      @NonNull ConstraintLayout lvSendAgain, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLimitedApps, @NonNull RecyclerView rvLimitedAppsList,
      @NonNull ConstraintLayout smsMainLayout, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvAllApps, @NonNull AppCompatTextView tvAllApps1,
      @NonNull AppCompatTextView tvAllApps1Limited, @NonNull AppCompatTextView tvApplyLimit,
      @NonNull TextView tvEmptysentence2, @NonNull TextView tvEmptysentenceRow2,
      @NonNull AppCompatTextView tvLimitedApps, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvRecentlyInstalledApps) {
    this.rootView = rootView;
    this.cardAllApps = cardAllApps;
    this.cardDate = cardDate;
    this.cardMostMessaged = cardMostMessaged;
    this.cardRecentInstallApps = cardRecentInstallApps;
    this.cardRecyclerLimited = cardRecyclerLimited;
    this.cardSearch = cardSearch;
    this.cardSearchLimit = cardSearchLimit;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkboxMultiSelect = checkboxMultiSelect;
    this.checkboxMultiSelectAllApps = checkboxMultiSelectAllApps;
    this.checkboxMultiSelectAllAppsLimited = checkboxMultiSelectAllAppsLimited;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.etSearchMessageLimit = etSearchMessageLimit;
    this.imgcloud2 = imgcloud2;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIcon1 = ivAppIcon1;
    this.ivAppIcon2 = ivAppIcon2;
    this.ivCross = ivCross;
    this.ivCrossLimit = ivCrossLimit;
    this.ivSearch = ivSearch;
    this.ivSearchLimit = ivSearchLimit;
    this.lvAll = lvAll;
    this.lvAllApps = lvAllApps;
    this.lvLimitApp = lvLimitApp;
    this.lvSendAgain = lvSendAgain;
    this.progressBar = progressBar;
    this.rvLimitedApps = rvLimitedApps;
    this.rvLimitedAppsList = rvLimitedAppsList;
    this.smsMainLayout = smsMainLayout;
    this.toolbar = toolbar;
    this.tvAllApps = tvAllApps;
    this.tvAllApps1 = tvAllApps1;
    this.tvAllApps1Limited = tvAllApps1Limited;
    this.tvApplyLimit = tvApplyLimit;
    this.tvEmptysentence2 = tvEmptysentence2;
    this.tvEmptysentenceRow2 = tvEmptysentenceRow2;
    this.tvLimitedApps = tvLimitedApps;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRecentlyInstalledApps = tvRecentlyInstalledApps;
  }

  /**
   * Returns the same ConstraintLayout that bind received. After inflate this is the newly inflated
   * layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no LayoutParams from a parent.
   * Placing the root, for example with setContentView or addView, is left to the caller.
   */
  @NonNull
  public static ActivityAppLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and serves only the inflater.
   */
  @NonNull
  public static ActivityAppLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If a parent is given, the inflater still uses it to build
    // the root's LayoutParams. Passing false also makes inflate return the layout's own root
    // rather than the parent, and bind needs that root to cast to ConstraintLayout.
    View root = inflater.inflate(io.velralin.dashboard.R.layout.activity_app_limit, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it just as attachToRoot true would, while
      // the returned view stays the layout root.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding for a tree that is already inflated. rootView must be a ConstraintLayout
   * holding a view for every id looked up below, each of the declared class or a subclass.
   */
  @NonNull
  public static ActivityAppLimitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed for the error code after the block.
    int id;
    // Each break missingId skips the remaining lookups and the return, so control falls through to
    // the exception. The block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.card_all_apps;;
      // Lookups run in a fixed order and stop at the first null. For example, if card_all_apps and
      // card_date are found but card_most_messaged is not, id holds R.id.card_most_messaged at the
      // break and no later id is tried.
      CardView cardAllApps = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAllApps == null) {
        break missingId;
      }

      id = R.id.card_date;;
      CardView cardDate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_most_messaged;;
      CardView cardMostMessaged = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMostMessaged == null) {
        break missingId;
      }

      id = R.id.card_recent_install_apps;;
      CardView cardRecentInstallApps = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecentInstallApps == null) {
        break missingId;
      }

      id = R.id.card_recycler_limited;;
      CardView cardRecyclerLimited = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerLimited == null) {
        break missingId;
      }

      id = R.id.card_search;;
      CardView cardSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_search_limit;;
      CardView cardSearchLimit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearchLimit == null) {
        break missingId;
      }

      id = R.id.checkbox_1;;
      // A view found under an id but of another class gets past the null check. The cast then
      // throws ClassCastException instead of the missing-view exception.
      AppCompatImageView checkbox1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;;
      AppCompatImageView checkbox2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_3;;
      AppCompatImageView checkbox3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox_multi_select;;
      AppCompatImageView checkboxMultiSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelect == null) {
        break missingId;
      }

      id = R.id.checkbox_multi_select_all_apps;;
      AppCompatImageView checkboxMultiSelectAllApps = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelectAllApps == null) {
        break missingId;
      }

      id = R.id.checkbox_multi_select_all_apps_limited;;
      AppCompatImageView checkboxMultiSelectAllAppsLimited = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxMultiSelectAllAppsLimited == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;;
      // Cast to LinearLayout, so the view under this id must be a LinearLayout or a subclass; a
      // ConstraintLayout there would fail the cast.
      LinearLayout emptyRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;;
      AppCompatEditText etSearchMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.et_search_message_limit;;
      AppCompatEditText etSearchMessageLimit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessageLimit == null) {
        break missingId;
      }

      id = R.id.imgcloud2;;
      ImageView imgcloud2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgcloud2 == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;;
      AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_icon1;;
      AppCompatImageView ivAppIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_app_icon2;;
      AppCompatImageView ivAppIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_cross;;
      AppCompatImageView ivCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_cross_limit;;
      AppCompatImageView ivCrossLimit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrossLimit == null) {
        break missingId;
      }

      id = R.id.iv_search;;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_limit;;
      AppCompatImageView ivSearchLimit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLimit == null) {
        break missingId;
      }

      // The four lv fields and smsMainLayout are children found by id. They are fields separate
      // from rootView, which comes from the argument and not from a lookup.
      id = R.id.lv_all;;
      ConstraintLayout lvAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvAll == null) {
        break missingId;
      }

      id = R.id.lv_all_apps;;
      ConstraintLayout lvAllApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvAllApps == null) {
        break missingId;
      }

      id = R.id.lv_limit_app;;
      ConstraintLayout lvLimitApp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvLimitApp == null) {
        break missingId;
      }

      id = R.id.lv_send_again;;
      ConstraintLayout lvSendAgain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSendAgain == null) {
        break missingId;
      }

      id = R.id.progress_bar;;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_limited_apps;;
      RecyclerView rvLimitedApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedApps == null) {
        break missingId;
      }

      id = R.id.rv_limited_apps_list;;
      RecyclerView rvLimitedAppsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedAppsList == null) {
        break missingId;
      }

      id = R.id.sms_main_layout;;
      ConstraintLayout smsMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsMainLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;;
      // Only this id is fetched as a plain View, because the view itself is not stored. Its null
      // check runs before the nested bind, so a missing header is reported under the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // SyncHeaderBinding.bind runs in the middle of the sequence, before the tv_ lookups below.
      // If it throws, none of those lookups run.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_all_apps;;
      AppCompatTextView tvAllApps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps == null) {
        break missingId;
      }

      id = R.id.tv_all_apps1;;
      AppCompatTextView tvAllApps1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps1 == null) {
        break missingId;
      }

      id = R.id.tv_all_apps1_limited;;
      AppCompatTextView tvAllApps1Limited = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps1Limited == null) {
        break missingId;
      }

      id = R.id.tv_apply_limit;;
      AppCompatTextView tvApplyLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLimit == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;;
      TextView tvEmptysentence2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;;
      TextView tvEmptysentenceRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow2 == null) {
        break missingId;
      }

      id = R.id.tv_limited_apps;;
      AppCompatTextView tvLimitedApps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedApps == null) {
        break missingId;
      }

      id = R.id.tv_name;;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;;
      AppCompatTextView tvName1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;;
      AppCompatTextView tvName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only when this one also succeeds.
      id = R.id.tv_recently_installed_apps;;
      AppCompatTextView tvRecentlyInstalledApps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyInstalledApps == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A root of the wrong class
      // therefore shows up as ClassCastException even when all children exist.
      return new ActivityAppLimitBinding((ConstraintLayout) rootView, cardAllApps, cardDate,
          cardMostMessaged, cardRecentInstallApps, cardRecyclerLimited, cardSearch,
          cardSearchLimit, checkbox1, checkbox2, checkbox3, checkboxMultiSelect,
          checkboxMultiSelectAllApps, checkboxMultiSelectAllAppsLimited, emptyRecordLayout,
          etSearchMessage, etSearchMessageLimit, imgcloud2, ivAppIcon, ivAppIcon1, ivAppIcon2,
          ivCross, ivCrossLimit, ivSearch, ivSearchLimit, lvAll, lvAllApps, lvLimitApp, lvSendAgain,
          progressBar, rvLimitedApps, rvLimitedAppsList, smsMainLayout, binding_toolbar,
          tvAllApps, tvAllApps1, tvAllApps1Limited, tvApplyLimit, tvEmptysentence2,
          tvEmptysentenceRow2, tvLimitedApps, tvName, tvName1, tvName2, tvRecentlyInstalledApps);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name so the message names the view, such as the card_most_messaged entry in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing id, so only the message tells which view
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
