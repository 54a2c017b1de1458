/*
 * Holds typed references to every view of the activity_fun_time layout, so an activity can reach
 * its cards, time range picker, switch, progress bar and text fields without repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind; both paths end in bind. bind finds each child by id and hands them all to
 * the private constructor. The view under the toolbar id is wrapped in its own SyncHeaderBinding
 * and exposed as a nested binding. A binding is built only when every required view is found;
 * otherwise bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

import nl.joery.timerangepicker.TimeRangePicker;


/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind or inflate, and its references never change afterwards.
 */
@SuppressWarnings("unused")
public final class FunTimeBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, the same object bind received; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardEnableFunTime;

  @NonNull
  public final CardView cardTimeBank;

  @NonNull
  public final CardView cardTimePicker;

  @NonNull
  public final AppCompatImageView ivDialer;

  @NonNull
  public final AppCompatImageView ivTimeBank;

  @NonNull
  public final ConstraintLayout lvEndTime;

  @NonNull
  public final ConstraintLayout lvSave;

  @NonNull
  public final ConstraintLayout lvStartTime;

  @NonNull
  public final ConstraintLayout lvTimePicker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchFunTime;

  /**
   * A widget from the imported time range picker library; bind casts the view found under
   * time_picker to this class, so the layout must declare it with that type.
   */
  @NonNull
  public final TimeRangePicker timePicker;

  /**
   * Nested binding for the header rather than a raw view; its own fields give access to the
   * header's children.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvEnableFunTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTimeBank;

  @NonNull
  public final AppCompatTextView tvTimeForEnd;

  @NonNull
  public final AppCompatTextView tvTimeForStart;

  @NonNull
  public final AppCompatTextView tvTimeHour;

  @NonNull
  public final AppCompatTextView tvTimeMinutes;

  @NonNull
  public final AppCompatTextView tvTotalFunTime;

  /**
   * Only reached from bind after every lookup has succeeded, so none of the arguments is null and
   * they are stored without further checks.
   */
  private FunTimeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardEnableFunTime,
      @NonNull CardView cardTimeBank, @NonNull CardView cardTimePicker,
      @NonNull AppCompatImageView ivDialer, @NonNull AppCompatImageView ivTimeBank,
      @NonNull ConstraintLayout lvEndTime, @NonNull ConstraintLayout lvSave,
      @NonNull ConstraintLayout lvStartTime, @NonNull ConstraintLayout lvTimePicker,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchFunTime,
      @NonNull TimeRangePicker timePicker, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvEnableFunTime,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTimeBank, @NonNull AppCompatTextView tvTimeForEnd,
      @NonNull AppCompatTextView tvTimeForStart, @NonNull AppCompatTextView tvTimeHour,
      @NonNull AppCompatTextView tvTimeMinutes, @NonNull AppCompatTextView tvTotalFunTime) {
    this.root = rootView;
    this.cardEnableFunTime = cardEnableFunTime;
    this.cardTimeBank = cardTimeBank;
    this.cardTimePicker = cardTimePicker;
    this.ivDialer = ivDialer;
    this.ivTimeBank = ivTimeBank;
    this.lvEndTime = lvEndTime;
    this.lvSave = lvSave;
    this.lvStartTime = lvStartTime;
    this.lvTimePicker = lvTimePicker;
    this.progressBar = progressBar;
    this.switchFunTime = switchFunTime;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvEnableFunTime = tvEnableFunTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeBank = tvTimeBank;
    this.tvTimeForEnd = tvTimeForEnd;
    this.tvTimeForStart = tvTimeForStart;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvTotalFunTime = tvTotalFunTime;
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent and the caller must attach getRoot itself.
   */
  @NonNull
  public static FunTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_fun_time, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through the same lookup and validation as direct callers of bind.
    return bind(root);
  }

  /**
   * Looks up every required child by id in the fixed order below; the first lookup that returns
   * null breaks out of the labeled block, leaving id set to that missing view's id for the error
   * message. Each result is also cast to its declared widget type, so a view with the right id but
   * a different class fails with ClassCastException instead.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static FunTimeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    @SuppressWarnings("unused") int id;
    @SuppressWarnings("RedundantSuppression") @NonNull CardView cardEnableFunTime;
    @SuppressWarnings("RedundantSuppression") @NonNull CardView cardTimeBank;
    @SuppressWarnings("RedundantSuppression") @NonNull CardView cardTimePicker;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatImageView ivDialer;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatImageView ivTimeBank;
    @SuppressWarnings("RedundantSuppression") @NonNull ConstraintLayout lvEndTime;
    @SuppressWarnings("RedundantSuppression") @NonNull ConstraintLayout lvSave;
    @SuppressWarnings("RedundantSuppression") @NonNull ConstraintLayout lvStartTime;
    @SuppressWarnings("RedundantSuppression") @NonNull ConstraintLayout lvTimePicker;
    @SuppressWarnings("RedundantSuppression") @NonNull ProgressBar progressBar;
    @SuppressWarnings("RedundantSuppression") @NonNull SwitchCompat switchFunTime;
    @SuppressWarnings("RedundantSuppression") @NonNull TimeRangePicker timePicker;
    @SuppressWarnings("RedundantSuppression") @NonNull View toolbar;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvApply;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvEnableFunTime;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvEndTime;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvStartTime;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvTimeBank;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvTimeForEnd;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvTimeForStart;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvTimeHour;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvTimeMinutes;
    @SuppressWarnings("RedundantSuppression") @NonNull AppCompatTextView tvTotalFunTime;

    // Labeled block used as a structured jump: break missingId skips the constructor call and
    // falls through to the exception, without a nested if for each view.
    missingId: {
      id = R.id.card_enable_fun_time;
      cardEnableFunTime = (CardView) ViewBindings.findChildViewById(rootView, id);

      if (cardEnableFunTime == null) {
        break missingId;
      }

      id = R.id.card_time_bank;
      cardTimeBank = (CardView) ViewBindings.findChildViewById(rootView, id);

      if (cardTimeBank == null) {
        break missingId;
      }

      id = R.id.card_time_picker;
      cardTimePicker = (CardView) ViewBindings.findChildViewById(rootView, id);

      if (cardTimePicker == null) {
        break missingId;
      }

      id = R.id.iv_dialer;
      ivDialer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivDialer == null) {
        break missingId;
      }

      id = R.id.iv_time_bank;
      ivTimeBank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivTimeBank == null) {
        break missingId;
      }

      id = R.id.lv_end_time;
      lvEndTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (lvEndTime == null) {
        break missingId;
      }

      id = R.id.lv_save;
      lvSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (lvSave == null) {
        break missingId;
      }

      id = R.id.lv_start_time;
      lvStartTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (lvStartTime == null) {
        break missingId;
      }

      id = R.id.lv_time_picker;
      lvTimePicker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (lvTimePicker == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_fun_time;
      switchFunTime = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);

      if (switchFunTime == null) {
        break missingId;
      }

      id = R.id.time_picker;
      timePicker = (TimeRangePicker) ViewBindings.findChildViewById(rootView, id);

      if (timePicker == null) {
        break missingId;
      }

      // Fetched as a plain View, since only SyncHeaderBinding needs it, and that binding reads the
      // header's own children from it.
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);

      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises comes before any later tv_
      // view is checked.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_apply;
      tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_enable_fun_time;
      tvEnableFunTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvEnableFunTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      tvEndTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      tvStartTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_bank;
      tvTimeBank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvTimeBank == null) {
        break missingId;
      }

      id = R.id.tv_time_for_end;
      tvTimeForEnd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvTimeForEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_for_start;
      tvTimeForStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvTimeForStart == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      tvTimeHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minutes;
      tvTimeMinutes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tv_total_fun_time;
      tvTotalFunTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      if (tvTotalFunTime == null) {
        break missingId;
      }

      // Reached only when all 23 children have been found; the root is cast to ConstraintLayout
      // only here, so a layout whose root is another type throws ClassCastException at this point.
      return new FunTimeBinding((ConstraintLayout) rootView, cardEnableFunTime, cardTimeBank,
          cardTimePicker, ivDialer, ivTimeBank, lvEndTime, lvSave, lvStartTime, lvTimePicker,
          progressBar, switchFunTime, timePicker, binding_toolbar, tvApply, tvEnableFunTime,
          tvEndTime, tvStartTime, tvTimeBank, tvTimeForEnd, tvTimeForStart, tvTimeHour,
          tvTimeMinutes, tvTotalFunTime);
    }
    // Converts the failing numeric id into its full resource name in package:id/entry form; for
    // example, a missing tv_apply yields a name ending in :id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is reported even if several are missing, because the block stops at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
