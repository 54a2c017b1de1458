/*
 * Binds the fragment_set_every_day_limit layout to typed fields: two CardViews, two nested
 * ConstraintLayouts, a ProgressBar, a RecyclerView, a TimePicker, six text views and a plain View.
 * inflate, with or without a parent, builds the tree and passes its root to bind. bind looks up
 * all fourteen children by ID in field order before it constructs the instance. Any missing child
 * stops binding with a NullPointerException naming its ID, so callers can use every field without
 * null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class FragmentSetEveryDayLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardTimePicker;

  /**
   * Unlike rootView, layoutTimeContainer and lvApplyLimit are ConstraintLayouts found as children
   * by ID.
   */
  @NonNull
  public final ConstraintLayout layoutTimeContainer;

  @NonNull
  public final ConstraintLayout lvApplyLimit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLimitedApps;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatTextView tvColon;

  @NonNull
  public final AppCompatTextView tvHrs;

  @NonNull
  public final AppCompatTextView tvLimitedApps;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  @NonNull
  public final AppCompatTextView tvSetTimeLimit;

  /**
   * Typed as a plain View, so a widget of any class with this ID passes bind.
   */
  @NonNull
  public final View viewSelectedValueArea;

  /**
   * Private; only bind constructs instances, after all fourteen lookups have succeeded.
   */
  private FragmentSetEveryDayLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecycler, @NonNull CardView cardTimePicker,
      @NonNull ConstraintLayout layoutTimeContainer, @NonNull ConstraintLayout lvApplyLimit,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLimitedApps,
      @NonNull TimePicker timePicker, @NonNull AppCompatTextView tvColon,
      @NonNull AppCompatTextView tvHrs, @NonNull AppCompatTextView tvLimitedApps,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvSendAgain,
      @NonNull AppCompatTextView tvSetTimeLimit, @NonNull View viewSelectedValueArea) {
    this.rootView = rootView;
    this.cardRecycler = cardRecycler;
    this.cardTimePicker = cardTimePicker;
    this.layoutTimeContainer = layoutTimeContainer;
    this.lvApplyLimit = lvApplyLimit;
    this.progressBar = progressBar;
    this.rvLimitedApps = rvLimitedApps;
    this.timePicker = timePicker;
    this.tvColon = tvColon;
    this.tvHrs = tvHrs;
    this.tvLimitedApps = tvLimitedApps;
    this.tvMin = tvMin;
    this.tvSendAgain = tvSendAgain;
    this.tvSetTimeLimit = tvSetTimeLimit;
    this.viewSelectedValueArea = viewSelectedValueArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetEveryDayLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetEveryDayLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_set_every_day_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetEveryDayLimitBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If the layout lacked both timePicker and tv_min, the throw
    // would name timePicker, because it is searched seventh and tv_min eleventh.
    missingId: {
      id = R.id.card_recycler;
      CardView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.card_time_picker;
      CardView cardTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (cardTimePicker == null) {
        break missingId;
      }

      id = R.id.layout_time_container;
      // findChildViewById is generic, so the result is cast to ConstraintLayout at this
      // assignment; a view of another class with this ID throws ClassCastException rather than
      // reaching the break.
      ConstraintLayout layoutTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeContainer == null) {
        break missingId;
      }

      id = R.id.lv_apply_limit;
      ConstraintLayout lvApplyLimit = ViewBindings.findChildViewById(rootView, id);
      if (lvApplyLimit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_limited_apps;
      RecyclerView rvLimitedApps = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedApps == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      AppCompatTextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_hrs;
      AppCompatTextView tvHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tv_limited_apps;
      AppCompatTextView tvLimitedApps = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedApps == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_set_time_limit;
      AppCompatTextView tvSetTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTimeLimit == null) {
        break missingId;
      }

      id = R.id.view_selected_value_area;
      View viewSelectedValueArea = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedValueArea == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentSetEveryDayLimitBinding((ConstraintLayout) rootView, cardRecycler,
          cardTimePicker, layoutTimeContainer, lvApplyLimit, progressBar, rvLimitedApps, timePicker,
          tvColon, tvHrs, tvLimitedApps, tvMin, tvSendAgain, tvSetTimeLimit, viewSelectedValueArea);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
