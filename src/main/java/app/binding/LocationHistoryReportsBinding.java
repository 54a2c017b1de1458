/*
 * Binds the location_history_reports layout to typed fields for its toolbar, date navigation
 * buttons, list, swipe-to-refresh wrapper, progress wheel, empty-state texts and images, and
 * several nested containers. inflate creates the tree and calls bind. bind resolves 29 child ids
 * one at a time in a fixed order and passes them to the private constructor in that same order. If
 * any id is absent, bind throws at the first gap, so a returned binding always has every field
 * set. The root itself has no public field and is reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import io.velralin.dashboard.R;

/**
 * All fields are final and set once, so a binding stays tied to the tree it was built from. A new
 * tree needs a new bind call.
 */
public final class LocationHistoryReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id back_btn satisfies bind.
   */
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btNext;

  /**
   * Filled from the id imgcloud; cloudImage2 is filled from imgcloud2. The field names and ids
   * differ, so searching by field name will not find the layout entries.
   */
  @NonNull
  public final ImageView cloudImage;

  @NonNull
  public final ImageView cloudImage2;

  @NonNull
  public final LinearLayout innerNoRecords;

  @NonNull
  public final ListView listLoc;

  @NonNull
  public final LinearLayout llGeoDates;

  @NonNull
  public final LinearLayout llNorecords;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout premiumContainer;

  /**
   * A ProgressWheel from the materialish-progress library. The view with id pw must be that class
   * or a subclass.
   */
  @NonNull
  public final ProgressWheel pw;

  @NonNull
  public final RelativeLayout rlApplayout;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlGeoContainer;

  @NonNull
  public final RelativeLayout rlGeoDates;

  /**
   * Typed as ImageView, so the view with id rl_One must be an ImageView.
   */
  @NonNull
  public final ImageView rlOne;

  @NonNull
  public final SwipeRefreshLayout swipeViewLoc;

  @NonNull
  public final Guideline toolbarIconStartingGuideline;

  /**
   * A ConstraintLayout nested inside the root and found by lookup. It is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptysentence;

  @NonNull
  public final TextView tvEmptysentence2;

  @NonNull
  public final TextView tvEmptysentenceRow1;

  @NonNull
  public final TextView tvEmptysentenceRow2;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  /**
   * Parameters are positional and many share a type, so swapping two TextViews in a call still
   * compiles. bind passes them in field order, and any edit to either list must keep the two in
   * step.
   */
  private LocationHistoryReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backBtn, @NonNull ImageView backIcon, @NonNull ImageButton btBack,
      @NonNull ImageButton btNext, @NonNull ImageView cloudImage, @NonNull ImageView cloudImage2,
      @NonNull LinearLayout innerNoRecords, @NonNull ListView listLoc,
      @NonNull LinearLayout llGeoDates, @NonNull LinearLayout llNorecords,
      @NonNull RelativeLayout mapLayout, @NonNull RelativeLayout premiumContainer,
      @NonNull ProgressWheel pw, @NonNull RelativeLayout rlApplayout, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlGeoContainer, @NonNull RelativeLayout rlGeoDates,
      @NonNull ImageView rlOne, @NonNull SwipeRefreshLayout swipeViewLoc,
      @NonNull Guideline toolbarIconStartingGuideline, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView tvDate, @NonNull TextView tvEmptysentence,
      @NonNull TextView tvEmptysentence2, @NonNull TextView tvEmptysentenceRow1,
      @NonNull TextView tvEmptysentenceRow2, @NonNull TextView tvHeading,
      @NonNull TextView tvSubheading) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.btBack = btBack;
    this.btNext = btNext;
    this.cloudImage = cloudImage;
    this.cloudImage2 = cloudImage2;
    this.innerNoRecords = innerNoRecords;
    this.listLoc = listLoc;
    this.llGeoDates = llGeoDates;
    this.llNorecords = llNorecords;
    this.mapLayout = mapLayout;
    this.premiumContainer = premiumContainer;
    this.pw = pw;
    this.rlApplayout = rlApplayout;
    this.rlData = rlData;
    this.rlGeoContainer = rlGeoContainer;
    this.rlGeoDates = rlGeoDates;
    this.rlOne = rlOne;
    this.swipeViewLoc = swipeViewLoc;
    this.toolbarIconStartingGuideline = toolbarIconStartingGuideline;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvDate = tvDate;
    this.tvEmptysentence = tvEmptysentence;
    this.tvEmptysentence2 = tvEmptysentence2;
    this.tvEmptysentenceRow1 = tvEmptysentenceRow1;
    this.tvEmptysentenceRow2 = tvEmptysentenceRow2;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationHistoryReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root rather than parent, and
    // parent still supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.location_history_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationHistoryReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id before searching. Breaking out of this labeled block therefore leaves
      // id holding the first missing view, and later ids are never checked.
      id = R.id.back_btn;
      // findChildViewById infers its result type from the variable, so a view of the wrong class
      // throws ClassCastException here, not the missing-view exception.
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bt_Back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_Next;
      ImageButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The field is cloudImage but the id is imgcloud; the resource id is what the lookup needs.
      id = R.id.imgcloud;
      ImageView cloudImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudImage == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView cloudImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudImage2 == null) {
        break missingId;
      }

      id = R.id.inner_Norecords;
      LinearLayout innerNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (innerNoRecords == null) {
        break missingId;
      }

      id = R.id.listLoc;
      ListView listLoc = ViewBindings.findChildViewById(rootView, id);
      if (listLoc == null) {
        break missingId;
      }

      id = R.id.ll_GeoDates;
      LinearLayout llGeoDates = ViewBindings.findChildViewById(rootView, id);
      if (llGeoDates == null) {
        break missingId;
      }

      id = R.id.ll_Norecords;
      LinearLayout llNorecords = ViewBindings.findChildViewById(rootView, id);
      if (llNorecords == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.premium_container;
      RelativeLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      // The third-party view is found the same way as the framework views. Only the declared type
      // differs.
      id = R.id.pw;
      ProgressWheel pw = ViewBindings.findChildViewById(rootView, id);
      if (pw == null) {
        break missingId;
      }

      id = R.id.rl_applayout;
      RelativeLayout rlApplayout = ViewBindings.findChildViewById(rootView, id);
      if (rlApplayout == null) {
        break missingId;
      }

      id = R.id.rl_Data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_GeoContainer;
      RelativeLayout rlGeoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGeoContainer == null) {
        break missingId;
      }

      id = R.id.rl_GeoDates;
      RelativeLayout rlGeoDates = ViewBindings.findChildViewById(rootView, id);
      if (rlGeoDates == null) {
        break missingId;
      }

      id = R.id.rl_One;
      ImageView rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      // The swipe wrapper is a child of the root, not the root, so it is looked up here like the
      // other children.
      id = R.id.swipeViewLoc;
      SwipeRefreshLayout swipeViewLoc = ViewBindings.findChildViewById(rootView, id);
      if (swipeViewLoc == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_starting_guideline;
      Guideline toolbarIconStartingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconStartingGuideline == null) {
        break missingId;
      }

      // Found among the root's descendants. The root's own id cannot be found this way, because
      // the search starts at the children.
      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_Date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence;
      TextView tvEmptysentence = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentence == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;
      TextView tvEmptysentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row1;
      TextView tvEmptysentenceRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow1 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptysentenceRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow2 == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, and the argument order must
      // match the constructor parameters.
      return new LocationHistoryReportsBinding((ConstraintLayout) rootView, backBtn, backIcon,
          btBack, btNext, cloudImage, cloudImage2, innerNoRecords, listLoc, llGeoDates, llNorecords,
          mapLayout, premiumContainer, pw, rlApplayout, rlData, rlGeoContainer, rlGeoDates, rlOne,
          swipeViewLoc, toolbarIconStartingGuideline, toolbarLayout, toolbarTitle, tvDate,
          tvEmptysentence, tvEmptysentence2, tvEmptysentenceRow1, tvEmptysentenceRow2, tvHeading,
          tvSubheading);
    }
    // For example, if both tv_Date and tv_heading are absent, the first 22 lookups succeed, the
    // loop breaks at tv_Date, and the message names only tv_Date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
