/*
 * Wraps the screen layout inflated from R.layout.activity_set_app_limit as a set of typed,
 * non-null view references that callers read as public fields. Creation runs inflate → bind →
 * private constructor. inflate builds the view tree. bind looks up each required child by ID,
 * casts it to its declared widget type and, for the toolbar, wraps it in a nested
 * SyncHeaderBinding. If any required child is absent, bind throws instead of returning a partial
 * object, so a returned instance has every field filled. Instances hold nothing beyond these
 * references, which are fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its only constructor is private, so bind is the one place where instances come from and
 * where the non-null contract of every field is checked.
 */
public final class SetAppLimitBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. It is typed ConstraintLayout because bind
   * casts the given root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardDayPicker;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardRecyclerCustom;

  @NonNull
  public final CardView cardTimePicker;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so only TextView methods are
   * available without a further cast. The cast in bind accepts any TextView subclass found under
   * this ID.
   */
  @NonNull
  public final TextView centerIndicator;

  @NonNull
  public final TextView centerIndicator2;

  @NonNull
  public final ConstraintLayout layoutDaysContainer;

  @NonNull
  public final ConstraintLayout layoutTimeContainer;

  @NonNull
  public final ConstraintLayout lvAllApps;

  @NonNull
  public final ConstraintLayout lvCustom;

  @NonNull
  public final ConstraintLayout lvEveryday;

  @NonNull
  public final ConstraintLayout lvSendAgain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets no adapter or layout manager on any RecyclerView field; any such setup is left
   * to the code holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewHour;

  @NonNull
  public final RecyclerView recyclerViewMinute;

  @NonNull
  public final RecyclerView rvLimitedApps;

  @NonNull
  public final RecyclerView rvLimitedAppsCustom;

  /**
   * The switch fields, like the tv<Day>, tvTime<Day> and view<Day> groups, are declared in
   * alphabetical order of their names (Friday, Monday, Saturday, ...), not in weekday order. Code
   * that walks days in calendar order has to map them explicitly rather than follow field order.
   */
  @NonNull
  public final SwitchCompat switchFriday;

  @NonNull
  public final SwitchCompat switchMonday;

  @NonNull
  public final SwitchCompat switchSaturday;

  @NonNull
  public final SwitchCompat switchSunday;

  @NonNull
  public final SwitchCompat switchThursday;

  @NonNull
  public final SwitchCompat switchTuesday;

  @NonNull
  public final SwitchCompat switchWednesday;

  /**
   * Unlike the other fields, this is a nested binding, not a view. bind finds the toolbar view by
   * ID and passes it to SyncHeaderBinding.bind, so the header's children are reached through
   * toolbar's own fields and its root through toolbar.getRoot().
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllApps;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvColon;

  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvHrs;

  @NonNull
  public final AppCompatTextView tvLimitedApps;

  @NonNull
  public final AppCompatTextView tvLimitedAppsCustom;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvSaturday;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  @NonNull
  public final AppCompatTextView tvSetTimeLimit;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTimeFriday;

  @NonNull
  public final AppCompatTextView tvTimeMonday;

  @NonNull
  public final AppCompatTextView tvTimeSaturday;

  @NonNull
  public final AppCompatTextView tvTimeSunday;

  @NonNull
  public final AppCompatTextView tvTimeThursday;

  @NonNull
  public final AppCompatTextView tvTimeTuesday;

  @NonNull
  public final AppCompatTextView tvTimeWednesday;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final View viewBlurBottom;

  @NonNull
  public final View viewBlurTop;

  @NonNull
  public final View viewFriday;

  @NonNull
  public final View viewMonday;

  @NonNull
  public final View viewSaturday;

  @NonNull
  public final View viewSelectedValueArea;

  @NonNull
  public final View viewSunday;

  @NonNull
  public final View viewThursday;

  @NonNull
  public final View viewTuesday;

  @NonNull
  public final View viewWednesday;

  /**
   * Only bind calls this. It stores each argument unchanged in the matching final field, so the
   * fields point at the live views in the inflated tree, and changes made to those views show
   * through the binding. Arguments must arrive in exactly this order: swapping two parameters of
   * the same type, such as two AppCompatTextViews, would still compile and quietly bind the wrong
   * view to a field.
   */
  private SetAppLimitBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
      @NonNull CardView cardDayPicker, @NonNull CardView cardRecycler,
      @NonNull CardView cardRecyclerCustom, @NonNull CardView cardTimePicker,
      @NonNull TextView centerIndicator, @NonNull TextView centerIndicator2,
      @NonNull ConstraintLayout layoutDaysContainer, @NonNull ConstraintLayout layoutTimeContainer,
      @NonNull ConstraintLayout lvAllApps, @NonNull ConstraintLayout lvCustom,
      @NonNull ConstraintLayout lvEveryday, @NonNull ConstraintLayout lvSendAgain,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewHour,
      @NonNull RecyclerView recyclerViewMinute, @NonNull RecyclerView rvLimitedApps,
      @NonNull RecyclerView rvLimitedAppsCustom, @NonNull SwitchCompat switchFriday,
      @NonNull SwitchCompat switchMonday, @NonNull SwitchCompat switchSaturday,
      @NonNull SwitchCompat switchSunday, @NonNull SwitchCompat switchThursday,
      @NonNull SwitchCompat switchTuesday, @NonNull SwitchCompat switchWednesday,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvAllApps,
      @NonNull AppCompatTextView tvCategories, @NonNull AppCompatTextView tvColon,
      @NonNull AppCompatTextView tvFriday, @NonNull AppCompatTextView tvHrs,
      @NonNull AppCompatTextView tvLimitedApps, @NonNull AppCompatTextView tvLimitedAppsCustom,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvMonday,
      @NonNull AppCompatTextView tvSaturday, @NonNull AppCompatTextView tvSendAgain,
      @NonNull AppCompatTextView tvSetTimeLimit, @NonNull AppCompatTextView tvSunday,
      @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvTimeFriday,
      @NonNull AppCompatTextView tvTimeMonday, @NonNull AppCompatTextView tvTimeSaturday,
      @NonNull AppCompatTextView tvTimeSunday, @NonNull AppCompatTextView tvTimeThursday,
      @NonNull AppCompatTextView tvTimeTuesday, @NonNull AppCompatTextView tvTimeWednesday,
      @NonNull AppCompatTextView tvTuesday, @NonNull AppCompatTextView tvWednesday,
      @NonNull View viewBlurBottom, @NonNull View viewBlurTop, @NonNull View viewFriday,
      @NonNull View viewMonday, @NonNull View viewSaturday, @NonNull View viewSelectedValueArea,
      @NonNull View viewSunday, @NonNull View viewThursday, @NonNull View viewTuesday,
      @NonNull View viewWednesday) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardDayPicker = cardDayPicker;
    this.cardRecycler = cardRecycler;
    this.cardRecyclerCustom = cardRecyclerCustom;
    this.cardTimePicker = cardTimePicker;
    this.centerIndicator = centerIndicator;
    this.centerIndicator2 = centerIndicator2;
    this.layoutDaysContainer = layoutDaysContainer;
    this.layoutTimeContainer = layoutTimeContainer;
    this.lvAllApps = lvAllApps;
    this.lvCustom = lvCustom;
    this.lvEveryday = lvEveryday;
    this.lvSendAgain = lvSendAgain;
    this.progressBar = progressBar;
    this.recyclerViewHour = recyclerViewHour;
    this.recyclerViewMinute = recyclerViewMinute;
    this.rvLimitedApps = rvLimitedApps;
    this.rvLimitedAppsCustom = rvLimitedAppsCustom;
    this.switchFriday = switchFriday;
    this.switchMonday = switchMonday;
    this.switchSaturday = switchSaturday;
    this.switchSunday = switchSunday;
    this.switchThursday = switchThursday;
    this.switchTuesday = switchTuesday;
    this.switchWednesday = switchWednesday;
    this.toolbar = toolbar;
    this.tvAllApps = tvAllApps;
    this.tvCategories = tvCategories;
    this.tvColon = tvColon;
    this.tvFriday = tvFriday;
    this.tvHrs = tvHrs;
    this.tvLimitedApps = tvLimitedApps;
    this.tvLimitedAppsCustom = tvLimitedAppsCustom;
    this.tvMin = tvMin;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSendAgain = tvSendAgain;
    this.tvSetTimeLimit = tvSetTimeLimit;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTimeFriday = tvTimeFriday;
    this.tvTimeMonday = tvTimeMonday;
    this.tvTimeSaturday = tvTimeSaturday;
    this.tvTimeSunday = tvTimeSunday;
    this.tvTimeThursday = tvTimeThursday;
    this.tvTimeTuesday = tvTimeTuesday;
    this.tvTimeWednesday = tvTimeWednesday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.viewBlurBottom = viewBlurBottom;
    this.viewBlurTop = viewBlurTop;
    this.viewFriday = viewFriday;
    this.viewMonday = viewMonday;
    this.viewSaturday = viewSaturday;
    this.viewSelectedValueArea = viewSelectedValueArea;
    this.viewSunday = viewSunday;
    this.viewThursday = viewThursday;
    this.viewTuesday = viewTuesday;
    this.viewWednesday = viewWednesday;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, on every call. It is the view a
   * host displays, and every other field refers to a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent. It delegates with a null parent and
   * attachToParent false, so the root is inflated without parent-generated layout parameters and
   * is not attached anywhere. The caller decides where the returned root goes.
   */
  @NonNull
  public static SetAppLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. The parent may be null only when
   * attachToParent is false. With attachToParent true and a null parent, the addView call below
   * dereferences null and throws NullPointerException before any binding happens.
   */
  @NonNull
  public static SetAppLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater build layout parameters from the
    // parent's type while still returning this layout's own root. With attachment on, the inflater
    // would return the parent instead, and bind would then search the wrong view as its root.
    View root = inflater.inflate(io.velralin.dashboard.R.layout.activity_set_app_limit, parent, false);
    // Attachment happens before bind. If a required child is missing, the root is already inside
    // the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that each required child exists under rootView, then builds the binding. Lookups run in
   * field declaration order and stop at the first ID not found, so only that first absent view is
   * reported even when several are missing. A view with the right ID but a different widget class
   * fails at its cast with ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static SetAppLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by resource name.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each null check breaks out of the
    // block, which skips the return at its end, and control falls to the throw below with id still
    // holding the ID that failed. For example, if card_date is found but card_day_picker is not,
    // id equals R.id.card_day_picker at the break, and the message names that resource.
    missingId: {
      id = R.id.card_date;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. The check below turns that null into the break.
      CardView cardDate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_day_picker;
      CardView cardDayPicker = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDayPicker == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      CardView cardRecycler = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.card_recycler_custom;
      CardView cardRecyclerCustom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerCustom == null) {
        break missingId;
      }

      id = R.id.card_time_picker;
      CardView cardTimePicker = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTimePicker == null) {
        break missingId;
      }

      id = R.id.centerIndicator;
      TextView centerIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerIndicator == null) {
        break missingId;
      }

      id = R.id.centerIndicator2;
      TextView centerIndicator2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerIndicator2 == null) {
        break missingId;
      }

      id = R.id.layout_days_container;
      ConstraintLayout layoutDaysContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDaysContainer == null) {
        break missingId;
      }

      id = R.id.layout_time_container;
      ConstraintLayout layoutTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeContainer == null) {
        break missingId;
      }

      id = R.id.lv_all_apps;
      ConstraintLayout lvAllApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvAllApps == null) {
        break missingId;
      }

      id = R.id.lv_custom;
      ConstraintLayout lvCustom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvCustom == null) {
        break missingId;
      }

      id = R.id.lv_everyday;
      ConstraintLayout lvEveryday = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvEveryday == null) {
        break missingId;
      }

      id = R.id.lv_send_again;
      ConstraintLayout lvSendAgain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSendAgain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_hour;
      RecyclerView recyclerViewHour = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHour == null) {
        break missingId;
      }

      id = R.id.recycler_view_minute;
      RecyclerView recyclerViewMinute = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinute == null) {
        break missingId;
      }

      id = R.id.rv_limited_apps;
      RecyclerView rvLimitedApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedApps == null) {
        break missingId;
      }

      id = R.id.rv_limited_apps_custom;
      RecyclerView rvLimitedAppsCustom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedAppsCustom == null) {
        break missingId;
      }

      id = R.id.switch_friday;
      SwitchCompat switchFriday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchFriday == null) {
        break missingId;
      }

      id = R.id.switch_monday;
      SwitchCompat switchMonday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMonday == null) {
        break missingId;
      }

      id = R.id.switch_saturday;
      SwitchCompat switchSaturday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSaturday == null) {
        break missingId;
      }

      id = R.id.switch_sunday;
      SwitchCompat switchSunday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSunday == null) {
        break missingId;
      }

      id = R.id.switch_thursday;
      SwitchCompat switchThursday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchThursday == null) {
        break missingId;
      }

      id = R.id.switch_tuesday;
      SwitchCompat switchTuesday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTuesday == null) {
        break missingId;
      }

      id = R.id.switch_wednesday;
      SwitchCompat switchWednesday = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchWednesday == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, with no cast, because its contents belong to the
      // header binding. It is handed to SyncHeaderBinding.bind only after it is known to exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside SyncHeaderBinding.bind propagates from this call directly
      // rather than through missingId. A problem in the header therefore surfaces before the
      // remaining lookups below run, and with whatever message that binding produces.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_all_apps;
      AppCompatTextView tvAllApps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      AppCompatTextView tvCategories = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      AppCompatTextView tvColon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_hrs;
      AppCompatTextView tvHrs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tv_limited_apps;
      AppCompatTextView tvLimitedApps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedApps == null) {
        break missingId;
      }

      id = R.id.tv_limited_apps_custom;
      AppCompatTextView tvLimitedAppsCustom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedAppsCustom == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatTextView tvMin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      AppCompatTextView tvMonday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      AppCompatTextView tvSaturday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView tvSendAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_set_time_limit;
      AppCompatTextView tvSetTimeLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_time_friday;
      AppCompatTextView tvTimeFriday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFriday == null) {
        break missingId;
      }

      id = R.id.tv_time_monday;
      AppCompatTextView tvTimeMonday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonday == null) {
        break missingId;
      }

      id = R.id.tv_time_saturday;
      AppCompatTextView tvTimeSaturday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSaturday == null) {
        break missingId;
      }

      id = R.id.tv_time_sunday;
      AppCompatTextView tvTimeSunday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSunday == null) {
        break missingId;
      }

      id = R.id.tv_time_thursday;
      AppCompatTextView tvTimeThursday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThursday == null) {
        break missingId;
      }

      id = R.id.tv_time_tuesday;
      AppCompatTextView tvTimeTuesday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTuesday == null) {
        break missingId;
      }

      id = R.id.tv_time_wednesday;
      AppCompatTextView tvTimeWednesday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWednesday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.view_blur_bottom;
      // Views whose field type is plain View need no cast, so for them only presence is checked,
      // never their widget class.
      View viewBlurBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurBottom == null) {
        break missingId;
      }

      id = R.id.view_blur_top;
      View viewBlurTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurTop == null) {
        break missingId;
      }

      id = R.id.view_friday;
      View viewFriday = ViewBindings.findChildViewById(rootView, id);
      if (viewFriday == null) {
        break missingId;
      }

      id = R.id.view_monday;
      View viewMonday = ViewBindings.findChildViewById(rootView, id);
      if (viewMonday == null) {
        break missingId;
      }

      id = R.id.view_saturday;
      View viewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (viewSaturday == null) {
        break missingId;
      }

      id = R.id.view_selected_value_area;
      View viewSelectedValueArea = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedValueArea == null) {
        break missingId;
      }

      id = R.id.view_sunday;
      View viewSunday = ViewBindings.findChildViewById(rootView, id);
      if (viewSunday == null) {
        break missingId;
      }

      id = R.id.view_thursday;
      View viewThursday = ViewBindings.findChildViewById(rootView, id);
      if (viewThursday == null) {
        break missingId;
      }

      id = R.id.view_tuesday;
      View viewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (viewTuesday == null) {
        break missingId;
      }

      id = R.id.view_wednesday;
      View viewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (viewWednesday == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument is null. rootView is cast
      // to ConstraintLayout only here, after all the child lookups. A root of another type that
      // still holds every child ID passes all the checks and then fails at this cast with
      // ClassCastException.
      return new SetAppLimitBinding((ConstraintLayout) rootView, cardDate, cardDayPicker,
          cardRecycler, cardRecyclerCustom, cardTimePicker, centerIndicator, centerIndicator2,
          layoutDaysContainer, layoutTimeContainer, lvAllApps, lvCustom, lvEveryday, lvSendAgain,
          progressBar, recyclerViewHour, recyclerViewMinute, rvLimitedApps, rvLimitedAppsCustom,
          switchFriday, switchMonday, switchSaturday, switchSunday, switchThursday, switchTuesday,
          switchWednesday, binding_toolbar, tvAllApps, tvCategories, tvColon, tvFriday, tvHrs,
          tvLimitedApps, tvLimitedAppsCustom, tvMin, tvMonday, tvSaturday, tvSendAgain,
          tvSetTimeLimit, tvSunday, tvThursday, tvTimeFriday, tvTimeMonday, tvTimeSaturday,
          tvTimeSunday, tvTimeThursday, tvTimeTuesday, tvTimeWednesday, tvTuesday, tvWednesday,
          viewBlurBottom, viewBlurTop, viewFriday, viewMonday, viewSaturday, viewSelectedValueArea,
          viewSunday, viewThursday, viewTuesday, viewWednesday);
    }
    // getResourceName turns the integer ID into its full resource name, in package:type/entry
    // form. That name is readable in a crash log, where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced. Code that wants to
    // handle a layout missing one of these views has to catch that exception type, and the message
    // carries the resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
