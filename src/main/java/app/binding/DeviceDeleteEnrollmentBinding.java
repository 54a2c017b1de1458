/*
 * Binds the activity_device_delete_enrollment layout to typed fields: an icon, a close button,
 * three horizontal guidelines, three text views and the root itself. Callers either inflate or
 * bind an existing tree, then read the public fields. bind checks the eight child ids in order and
 * throws at the first one absent, so a returned instance holds no null field. The root must be a
 * ConstraintLayout, because both rootView and container are cast from it.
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

public final class DeviceDeleteEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockIcon;

  @NonNull
  public final Button btnClose;

  /**
   * The guidelines are required like any other child: if one is removed from the layout, bind
   * throws, even though a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final Guideline horizontalGuideline3;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DeviceDeleteEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockIcon, @NonNull Button btnClose,
      @NonNull Guideline horizontalGuideline1, @NonNull Guideline horizontalGuideline2,
      @NonNull Guideline horizontalGuideline3, @NonNull ConstraintLayout container,
      @NonNull TextView time, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockIcon = blockIcon;
    this.btnClose = btnClose;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.horizontalGuideline3 = horizontalGuideline3;
    this.container = container;
    this.time = time;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root takes no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static DeviceDeleteEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDeleteEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
    // Attaching happens afterwards, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_delete_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDeleteEnrollmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. Each one sets id first, so a break leaves id naming the failed
      // view.
      id = R.id.block_icon;
      ImageView blockIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockIcon == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_2;
      Guideline horizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_3;
      Guideline horizontalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline3 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast. A
      // root of any other class throws ClassCastException here, before the later checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeviceDeleteEnrollmentBinding((ConstraintLayout) rootView, blockIcon, btnClose,
          horizontalGuideline1, horizontalGuideline2, horizontalGuideline3, container, time, tvDesc,
          tvTitle);
    }
    // Reached only through a break. For example, if only tvDesc is absent, the first six lookups
    // succeed and the message ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
