/*
 * Binds one internet schedule list item whose root is a RelativeLayout: inflate creates the item
 * from its layout resource, can attach it to a parent, and passes it to bind. bind looks up eight
 * child views in a fixed order. The first one absent stops the search and raises an exception
 * naming its id. Any instance returned therefore holds non-null references to the switch, card,
 * time and name texts, options button and Sunday label. The fields are final, so one instance
 * stays tied to one inflated item view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class InternetScheduleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat activationSwitch;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final TextView startTimeText;

  /**
   * Bound from id txtRuleDay_Sun; bind looks up no other day label.
   */
  @NonNull
  public final TextView sundayText;

  private InternetScheduleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat activationSwitch, @NonNull CardView cardView,
      @NonNull TextView endTimeText, @NonNull LinearLayout timeLayout, @NonNull TextView nameText,
      @NonNull ImageView optionsButton, @NonNull TextView startTimeText,
      @NonNull TextView sundayText) {
    this.rootView = rootView;
    this.activationSwitch = activationSwitch;
    this.cardView = cardView;
    this.endTimeText = endTimeText;
    this.timeLayout = timeLayout;
    this.nameText = nameText;
    this.optionsButton = optionsButton;
    this.startTimeText = startTimeText;
    this.sundayText = sundayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and then adds by hand, so bind always receives the item root; a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static InternetScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_internet_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts fix each type: the activationBtn view must be a SwitchCompat and optionsBtn an
   * ImageView, otherwise a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static InternetScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the id that failed and skips the return; the views
    // found before it are discarded.
    missingId: {
      id = R.id.activationBtn;
      SwitchCompat activationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (activationSwitch == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.optionsBtn;
      ImageView optionsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.txtRuleDay_Sun;
      TextView sundayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sundayText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new InternetScheduleItemBinding((RelativeLayout) rootView, activationSwitch, cardView,
          endTimeText, timeLayout, nameText, optionsButton, startTimeText, sundayText);
    }
    // Runs only when a view is missing. For example, if lay_time is absent, id is R.id.lay_time
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
