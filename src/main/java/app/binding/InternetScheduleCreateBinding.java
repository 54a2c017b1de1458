/*
 * Holds typed references to the views of the fragment_internet_schedules_create layout. It covers
 * a name input, an enable switch, start and end time texts, a range seek bar, a rule container and
 * seven day-named text views. inflate builds the tree detached, adds it to the parent only on
 * request, and always finishes through bind. bind requires all thirteen child views. It checks
 * them one after another and stops at the first absent one, throwing with that view's resource
 * name. On success it returns an instance whose final fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.innovattic.rangeseekbar.RangeSeekBar;

import io.velralin.dashboard.R;

public final class InternetScheduleCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final TextView endTime;

  /**
   * One of seven day-named TextViews. Each is looked up separately, and the absence of any one
   * fails the whole bind.
   */
  @NonNull
  public final TextView fridayButton;

  @NonNull
  public final TextView mondayButton;

  /**
   * The assignment target fixes the type checked at runtime. A view with this ID of another class
   * causes a ClassCastException instead of a null result.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final ConstraintLayout ruleLayout;

  @NonNull
  public final TextView saturdayButton;

  @NonNull
  public final EditText scheduleNameInput;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sundayButton;

  @NonNull
  public final TextView thursdayButton;

  @NonNull
  public final TextView tuesdayButton;

  @NonNull
  public final TextView wednesdayButton;

  private InternetScheduleCreateBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat enableSwitch, @NonNull TextView endTime, @NonNull TextView fridayButton,
      @NonNull TextView mondayButton, @NonNull RangeSeekBar rangeSeekBar,
      @NonNull ConstraintLayout ruleLayout, @NonNull TextView saturdayButton,
      @NonNull EditText scheduleNameInput, @NonNull TextView startTime,
      @NonNull TextView sundayButton, @NonNull TextView thursdayButton,
      @NonNull TextView tuesdayButton, @NonNull TextView wednesdayButton) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.endTime = endTime;
    this.fridayButton = fridayButton;
    this.mondayButton = mondayButton;
    this.rangeSeekBar = rangeSeekBar;
    this.ruleLayout = ruleLayout;
    this.saturdayButton = saturdayButton;
    this.scheduleNameInput = scheduleNameInput;
    this.startTime = startTime;
    this.sundayButton = sundayButton;
    this.thursdayButton = thursdayButton;
    this.tuesdayButton = tuesdayButton;
    this.wednesdayButton = wednesdayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetScheduleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still supplies layout params.
    // Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.fragment_internet_schedules_create, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetScheduleCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The thirteen lookups run in this order, and the first null ends the block. For example, if
    // only mondayBtn and tuesdayBtn are absent, the error names mondayBtn, because it is tried
    // first.
    missingId: {
      id = R.id.enableSwitch;
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fridayBtn;
      TextView fridayButton = ViewBindings.findChildViewById(rootView, id);
      if (fridayButton == null) {
        break missingId;
      }

      id = R.id.mondayBtn;
      TextView mondayButton = ViewBindings.findChildViewById(rootView, id);
      if (mondayButton == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // The ID rl_rule feeds the field ruleLayout. Field names do not always echo the XML ID, so
      // search by ID when renaming views in the layout.
      id = R.id.rl_rule;
      ConstraintLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.saturdayBtn;
      TextView saturdayButton = ViewBindings.findChildViewById(rootView, id);
      if (saturdayButton == null) {
        break missingId;
      }

      id = R.id.scheduleName;
      EditText scheduleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNameInput == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sundayBtn;
      TextView sundayButton = ViewBindings.findChildViewById(rootView, id);
      if (sundayButton == null) {
        break missingId;
      }

      id = R.id.thursdayBtn;
      TextView thursdayButton = ViewBindings.findChildViewById(rootView, id);
      if (thursdayButton == null) {
        break missingId;
      }

      id = R.id.tuesdayBtn;
      TextView tuesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayButton == null) {
        break missingId;
      }

      id = R.id.wednesdayBtn;
      TextView wednesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayButton == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new InternetScheduleCreateBinding((LinearLayout) rootView, enableSwitch, endTime,
          fridayButton, mondayButton, rangeSeekBar, ruleLayout, saturdayButton, scheduleNameInput,
          startTime, sundayButton, thursdayButton, tuesdayButton, wednesdayButton);
    }
    // id holds whichever lookup failed last, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
