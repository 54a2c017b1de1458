/*
 * Wraps an already inflated countdown layout whose root must be a LinearLayout, resolving twelve
 * child views by id once so callers read them as typed final fields instead of repeating lookups.
 * The static bind method is the only way to build an instance. It looks each child up in a fixed
 * order, and the first lookup that returns null stops the search and throws a NullPointerException
 * naming that id. There is no inflate helper here, so the caller inflates the layout and passes
 * its root in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class CountdownTimerBinding implements ViewBinding {
  /**
   * Holds the same object as container; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the root itself here, so container and rootView always refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView daysDescText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final LinearLayout daysTimer;

  @NonNull
  public final LinearLayout hoursTimer;

  @NonNull
  public final LinearLayout minutesTimer;

  @NonNull
  public final LinearLayout secondsTimer;

  @NonNull
  public final TextView hoursDescText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesDescText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsDescText;

  @NonNull
  public final TextView secondsText;

  /**
   * Private, so bind is the only caller; it only stores references that bind has already checked
   * for null.
   */
  private CountdownTimerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView daysDescText, @NonNull TextView daysText, @NonNull LinearLayout daysTimer,
      @NonNull LinearLayout hoursTimer, @NonNull LinearLayout minutesTimer,
      @NonNull LinearLayout secondsTimer, @NonNull TextView hoursDescText,
      @NonNull TextView hoursText, @NonNull TextView minutesDescText, @NonNull TextView minutesText,
      @NonNull TextView secondsDescText, @NonNull TextView secondsText) {
    this.rootView = rootView;
    this.container = container;
    this.daysDescText = daysDescText;
    this.daysText = daysText;
    this.daysTimer = daysTimer;
    this.hoursTimer = hoursTimer;
    this.minutesTimer = minutesTimer;
    this.secondsTimer = secondsTimer;
    this.hoursDescText = hoursDescText;
    this.hoursText = hoursText;
    this.minutesDescText = minutesDescText;
    this.minutesText = minutesText;
    this.secondsDescText = secondsDescText;
    this.secondsText = secondsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.daysDescTv;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; the assignment's implied cast throws ClassCastException if a view exists but is not a
      // TextView.
      TextView daysDescText = ViewBindings.findChildViewById(rootView, id);
      if (daysDescText == null) {
        break missingId;
      }

      id = R.id.daysTv;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.dialTimerDays;
      LinearLayout daysTimer = ViewBindings.findChildViewById(rootView, id);
      if (daysTimer == null) {
        break missingId;
      }

      id = R.id.dialTimerHour;
      LinearLayout hoursTimer = ViewBindings.findChildViewById(rootView, id);
      if (hoursTimer == null) {
        break missingId;
      }

      id = R.id.dialTimerMinutes;
      LinearLayout minutesTimer = ViewBindings.findChildViewById(rootView, id);
      if (minutesTimer == null) {
        break missingId;
      }

      id = R.id.dialTimerSeconds;
      LinearLayout secondsTimer = ViewBindings.findChildViewById(rootView, id);
      if (secondsTimer == null) {
        break missingId;
      }

      id = R.id.hoursDescTv;
      TextView hoursDescText = ViewBindings.findChildViewById(rootView, id);
      if (hoursDescText == null) {
        break missingId;
      }

      id = R.id.hoursTv;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutesDescTv;
      TextView minutesDescText = ViewBindings.findChildViewById(rootView, id);
      if (minutesDescText == null) {
        break missingId;
      }

      id = R.id.minutesTv;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.secondsDescTv;
      TextView secondsDescText = ViewBindings.findChildViewById(rootView, id);
      if (secondsDescText == null) {
        break missingId;
      }

      id = R.id.secondsTv;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again to match the
      // constructor's typed parameter.
      return new CountdownTimerBinding((LinearLayout) rootView, container, daysDescText, daysText,
          daysTimer, hoursTimer, minutesTimer, secondsTimer, hoursDescText, hoursText,
          minutesDescText, minutesText, secondsDescText, secondsText);
    }
    // Example: if the layout lacks hoursTv, the seven lookups before it succeed, id holds
    // R.id.hoursTv, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
