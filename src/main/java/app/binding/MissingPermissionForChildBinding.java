/*
 * Holds typed references to the views of the activity_missing_permission_for_child layout: a
 * ConstraintLayout root with two TextViews, eleven Guidelines, an ImageView, a RecyclerView, a
 * NestedScrollView and two Buttons. Both inflate overloads end in bind, which looks up each id in
 * order and stops at the first one it cannot find. It then throws a NullPointerException naming
 * that id; otherwise it passes every view to the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class MissingPermissionForChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactWatchListMsg;

  /**
   * All eleven Guidelines, guideline6 through guideline31, are required by bind, so removing any
   * one of them from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView7;

  /**
   * Bound from R.id.rc_permission_mission. The field name does not follow the id, so search by the
   * id when renaming it in the layout.
   */
  @NonNull
  public final RecyclerView permissionMissionList;

  /**
   * Bound from R.id.sc_view, again under a field name that differs from its id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both buttons, scroll_sendBtn and sendBtn, must be present; bind treats neither as optional.
   */
  @NonNull
  public final Button scrollSendBtn;

  @NonNull
  public final Button sendBtn;

  /**
   * Stores the arguments without checks; their order must match the call in bind, since most of
   * them share the Guideline type and a swap would still compile.
   */
  private MissingPermissionForChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactWatchListMsg, @NonNull Guideline guideline11,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline31, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull TextView heading, @NonNull ImageView imageView7,
      @NonNull RecyclerView permissionMissionList, @NonNull NestedScrollView scrollView,
      @NonNull Button scrollSendBtn, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.contactWatchListMsg = contactWatchListMsg;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline31 = guideline31;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.heading = heading;
    this.imageView7 = imageView7;
    this.permissionMissionList = permissionMissionList;
    this.scrollView = scrollView;
    this.scrollSendBtn = scrollSendBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingPermissionForChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element cannot be resolved until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingPermissionForChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root, not parent; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_missing_permission_for_child, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If binding fails, the root has already been added to parent by this point.
    return bind(root);
  }

  @NonNull
  public static MissingPermissionForChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block, so control reaching the lines after it means a lookup
    // failed. Each lookup assigns id before its null test, which leaves id holding the failing
    // lookup's id.
    missingId: {
      // If several views are missing, the one checked earliest in this sequence is the one
      // reported. For instance, if both heading and sendBtn are missing, the message names
      // heading.
      id = R.id.contact_watch_list_msg;
      TextView contactWatchListMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactWatchListMsg == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // A view found under this id but of another class raises ClassCastException from the cast,
      // not the missing-view message.
      id = R.id.rc_permission_mission;
      RecyclerView permissionMissionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (permissionMissionList == null) {
        break missingId;
      }

      id = R.id.sc_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_sendBtn;
      Button scrollSendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (scrollSendBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MissingPermissionForChildBinding((ConstraintLayout) rootView, contactWatchListMsg,
          guideline11, guideline14, guideline15, guideline16, guideline17, guideline18, guideline19,
          guideline20, guideline31, guideline6, guideline7, heading, imageView7,
          permissionMissionList, scrollView, scrollSendBtn, sendBtn);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
