/*
 * Binds the activity_contact_watch_alert layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up each required child by ID and
 * hands them to the private constructor. A missing child stops binding with a NullPointerException
 * naming its ID, so an instance exists only when the whole layout matched. Callers show getRoot
 * and reach the message text, heading, image and send button through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityContactWatchAlertBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactWatchListMsg;

  /**
   * The five Guideline fields carry no content, yet bind requires each one, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Button sendBtn;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityContactWatchAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactWatchListMsg, @NonNull Guideline guideline11,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull TextView heading, @NonNull ImageView imageView7,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.contactWatchListMsg = contactWatchListMsg;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.heading = heading;
    this.imageView7 = imageView7;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactWatchAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactWatchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because true would make inflate return the parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_contact_watch_alert, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactWatchAlertBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and leave the block at the first null, so only the first missing
    // view is reported. For example, if heading is absent, the six lookups before it succeed,
    // imageView7 and sendBtn are never searched, and the throw names heading's ID.
    missingId: {
      id = R.id.contact_watch_list_msg;
      TextView contactWatchListMsg = ViewBindings.findChildViewById(rootView, id);
      if (contactWatchListMsg == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityContactWatchAlertBinding((ConstraintLayout) rootView, contactWatchListMsg,
          guideline11, guideline14, guideline15, guideline6, guideline7, heading, imageView7,
          sendBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
