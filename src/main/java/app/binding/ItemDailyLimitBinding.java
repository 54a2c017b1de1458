/*
 * Binds one item_daily_limit row: an icon, a name, a switch, a bottom divider view and two
 * guidelines, each held as a public final field. inflate inflates against the given parent without
 * letting the inflater attach the row, and bind then looks up the six children and fails on the
 * first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ItemDailyLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as plain View, so any view class under app_bottom_line is accepted.
   */
  @NonNull
  public final View appBottomLine;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Looked up by ending_guid_line and starting_guid_line. The field names do not follow those IDs.
   */
  @NonNull
  public final Guideline endingGuideline;

  @NonNull
  public final Guideline startingGuideline;

  @NonNull
  public final SwitchCompat enableSwitch;

  private ItemDailyLimitBinding(@NonNull ConstraintLayout root, @NonNull View appBottomLine,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull Guideline endingGuideline,
      @NonNull Guideline startingGuideline, @NonNull SwitchCompat enableSwitch) {
    this.root = root;
    this.appBottomLine = appBottomLine;
    this.appIcon = appIcon;
    this.appName = appName;
    this.endingGuideline = endingGuideline;
    this.startingGuideline = startingGuideline;
    this.enableSwitch = enableSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With attachToParent false, the row gets parent's layout params but stays detached for the
   * caller to add. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemDailyLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, so if app_icon and sw_enable are both absent, only app_icon is
   * named.
   */
  @NonNull
  public static ItemDailyLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.app_bottom_line;
      View appBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (appBottomLine == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.ending_guid_line;
      Guideline endingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endingGuideline == null) {
        break missingId;
      }

      id = R.id.starting_guid_line;
      Guideline startingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startingGuideline == null) {
        break missingId;
      }

      id = R.id.sw_enable;
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // The root cast happens only after all six children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemDailyLimitBinding((ConstraintLayout) rootView, appBottomLine, appIcon, appName,
          endingGuideline, startingGuideline, enableSwitch);
    }
    // Resolves the ID to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
