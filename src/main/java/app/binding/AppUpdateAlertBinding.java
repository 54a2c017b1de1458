/*
 * Wraps the inflated update-alert layout so callers reach its text views, icons, button and
 * guidelines through typed final fields instead of repeated id lookups. A caller either uses
 * inflate, which builds the tree from R.layout.activity_child_app_update_alert and hands its root
 * to bind, or calls bind directly on a tree it already has. bind checks each required id in a
 * fixed order and runs the private constructor only after all are found, so every instance holds
 * non-null references. A missing id ends in a NullPointerException that names it.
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

/**
 * Instances come only from bind, and the fields never change afterwards, so a binding keeps its
 * whole view tree reachable for as long as it is held.
 */
public final class AppUpdateAlertBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though no code in this class reads it.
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
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView headingIcon;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final ImageView newVersionIcon;

  @NonNull
  public final Button sendButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private AppUpdateAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentVersionText, @NonNull TextView descriptionText,
      @NonNull Guideline guideline11, @NonNull Guideline guideline14,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline30, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull Guideline guideline34,
      @NonNull Guideline guideline35, @NonNull Guideline guideline36,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull TextView headingText,
      @NonNull ImageView headingIcon, @NonNull TextView newVersionText,
      @NonNull ImageView newVersionIcon, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.currentVersionText = currentVersionText;
    this.descriptionText = descriptionText;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline30 = guideline30;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.headingText = headingText;
    this.headingIcon = headingIcon;
    this.newVersionText = newVersionText;
    this.newVersionIcon = newVersionIcon;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed by the cast made there.
    return rootView;
  }

  @NonNull
  public static AppUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so that the returned View is the layout root and not the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_child_app_update_alert, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order. For example, if current_version exists but descriptionTv
    // does not, id still holds R.id.descriptionTv when the break fires, and no later id is
    // checked.
    missingId: {
      id = R.id.current_version;
      // findChildViewById searches beneath the root and skips the root itself, so an id placed on
      // the root view would count as missing.
      TextView currentVersionText = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionText == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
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
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView headingIcon = ViewBindings.findChildViewById(rootView, id);
      if (headingIcon == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersionText = ViewBindings.findChildViewById(rootView, id);
      if (newVersionText == null) {
        break missingId;
      }

      id = R.id.new_version_icon;
      ImageView newVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (newVersionIcon == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new AppUpdateAlertBinding((ConstraintLayout) rootView, currentVersionText,
          descriptionText, guideline11, guideline14, guideline15, guideline16, guideline17,
          guideline18, guideline30, guideline32, guideline33, guideline34, guideline35, guideline36,
          guideline6, guideline7, headingText, headingIcon, newVersionText, newVersionIcon,
          sendButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the id is unknown to
    // these resources. The local name can reuse the label because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
