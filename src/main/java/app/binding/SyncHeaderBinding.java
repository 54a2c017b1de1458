/*
 * Binds a header layout with back and sync icons and a title, exposing the root ConstraintLayout
 * again as headerLayout. There is only bind, so callers pass a view that already exists. bind
 * throws naming the first of back_icon, sync_icon and title_tv that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SyncHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView syncIcon;

  /**
   * Typed as AppCompatTextView here, while ChatToolbarBinding types its title_tv as TextView. Each
   * binding resolves the id within its own root.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Same object as rootView; no id lookup fills it.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  private SyncHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView syncIcon,
      @NonNull AppCompatTextView titleTv, @NonNull ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.syncIcon = syncIcon;
    this.titleTv = titleTv;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.sync_icon;
      AppCompatImageView syncIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No lookup here. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException before construction.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      return new SyncHeaderBinding((ConstraintLayout) rootView, backIcon, syncIcon, titleTv,
          headerLayout);
    }
    // Example: if back_icon and sync_icon exist but title_tv does not, id holds title_tv and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
