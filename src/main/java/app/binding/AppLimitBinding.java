package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Binds R.layout.app_limit.
 */
public final class AppLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat fridaySwitch;

  @NonNull
  public final AppCompatTextView fridayTime;

  @NonNull
  public final SwitchCompat mondaySwitch;

  @NonNull
  public final AppCompatTextView mondayTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat saturdaySwitch;

  @NonNull
  public final AppCompatTextView saturdayTime;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final SwitchCompat sundaySwitch;

  @NonNull
  public final AppCompatTextView sundayTime;

  @NonNull
  public final SwitchCompat thursdaySwitch;

  @NonNull
  public final AppCompatTextView thursdayTime;

  @NonNull
  public final SwitchCompat tuesdaySwitch;

  @NonNull
  public final AppCompatTextView tuesdayTime;

  @NonNull
  public final SwitchCompat wednesdaySwitch;

  @NonNull
  public final AppCompatTextView wednesdayTime;

  private AppLimitBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat fridaySwitch, @NonNull AppCompatTextView fridayTime, @NonNull SwitchCompat mondaySwitch, @NonNull AppCompatTextView mondayTime, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwitchCompat saturdaySwitch, @NonNull AppCompatTextView saturdayTime, @NonNull AppCompatButton saveButton, @NonNull SwitchCompat sundaySwitch, @NonNull AppCompatTextView sundayTime, @NonNull SwitchCompat thursdaySwitch, @NonNull AppCompatTextView thursdayTime, @NonNull SwitchCompat tuesdaySwitch, @NonNull AppCompatTextView tuesdayTime, @NonNull SwitchCompat wednesdaySwitch, @NonNull AppCompatTextView wednesdayTime) {
    this.rootView = rootView;
    this.fridaySwitch = fridaySwitch;
    this.fridayTime = fridayTime;
    this.mondaySwitch = mondaySwitch;
    this.mondayTime = mondayTime;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saturdaySwitch = saturdaySwitch;
    this.saturdayTime = saturdayTime;
    this.saveButton = saveButton;
    this.sundaySwitch = sundaySwitch;
    this.sundayTime = sundayTime;
    this.thursdaySwitch = thursdaySwitch;
    this.thursdayTime = thursdayTime;
    this.tuesdaySwitch = tuesdaySwitch;
    this.tuesdayTime = tuesdayTime;
    this.wednesdaySwitch = wednesdaySwitch;
    this.wednesdayTime = wednesdayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friday_switch;
      SwitchCompat fridaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (fridaySwitch == null) {
        break missingId;
      }

      id = R.id.friday_time;
      AppCompatTextView fridayTime = ViewBindings.findChildViewById(rootView, id);
      if (fridayTime == null) {
        break missingId;
      }

      id = R.id.monday_switch;
      SwitchCompat mondaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mondaySwitch == null) {
        break missingId;
      }

      id = R.id.monday_time;
      AppCompatTextView mondayTime = ViewBindings.findChildViewById(rootView, id);
      if (mondayTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saturday_switch;
      SwitchCompat saturdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (saturdaySwitch == null) {
        break missingId;
      }

      id = R.id.saturday_time;
      AppCompatTextView saturdayTime = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTime == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sunday_switch;
      SwitchCompat sundaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (sundaySwitch == null) {
        break missingId;
      }

      id = R.id.sunday_time;
      AppCompatTextView sundayTime = ViewBindings.findChildViewById(rootView, id);
      if (sundayTime == null) {
        break missingId;
      }

      id = R.id.thursday_switch;
      SwitchCompat thursdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (thursdaySwitch == null) {
        break missingId;
      }

      id = R.id.thursday_time;
      AppCompatTextView thursdayTime = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTime == null) {
        break missingId;
      }

      id = R.id.tuesday_switch;
      SwitchCompat tuesdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tuesdaySwitch == null) {
        break missingId;
      }

      id = R.id.tuesday_time;
      AppCompatTextView tuesdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTime == null) {
        break missingId;
      }

      id = R.id.wednesday_switch;
      SwitchCompat wednesdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaySwitch == null) {
        break missingId;
      }

      id = R.id.wednesday_time;
      AppCompatTextView wednesdayTime = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTime == null) {
        break missingId;
      }

      return new AppLimitBinding((ConstraintLayout) rootView, fridaySwitch, fridayTime, mondaySwitch, mondayTime, progressBar, recyclerView, saturdaySwitch, saturdayTime, saveButton, sundaySwitch, sundayTime, thursdaySwitch, thursdayTime, tuesdaySwitch, tuesdayTime, wednesdaySwitch, wednesdayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
