/*
 * Gives typed access to the views of one family feed entry, built from the
 * family_feeds_reborn_item layout. inflate builds the view tree and hands its root to bind, which
 * finds each required child by id and casts it. bind then either returns a holder of final fields
 * or throws, naming the first id it could not find. The root ConstraintLayout is stored twice: as
 * the private rootView behind getRoot, and as the public contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class FamilyFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomViewLine;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView detailDescTv;

  @NonNull
  public final AppCompatImageView feedIcon;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final View topViewLine;

  /**
   * Private, so instances come only from bind, which reaches this point only after every lookup
   * returned a view.
   */
  private FamilyFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomViewLine,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatTextView descTv,
      @NonNull AppCompatTextView detailDescTv, @NonNull AppCompatImageView feedIcon,
      @NonNull AppCompatTextView nameTv, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView statusIv, @NonNull AppCompatTextView titleTv,
      @NonNull View topViewLine) {
    this.rootView = rootView;
    this.bottomViewLine = bottomViewLine;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.detailDescTv = detailDescTv;
    this.feedIcon = feedIcon;
    this.nameTv = nameTv;
    this.contentLayout = contentLayout;
    this.statusIv = statusIv;
    this.titleTv = titleTv;
    this.topViewLine = topViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that fit it; attaching is left
    // to addView below, so the returned root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.family_feeds_reborn_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the first one missing; a view that exists
   * under an id but has another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static FamilyFeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomViewLine;
      View bottomViewLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLine == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detailDescTv;
      AppCompatTextView detailDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailDescTv == null) {
        break missingId;
      }

      id = R.id.feedIcon;
      AppCompatImageView feedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedIcon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup here, so a root that is not a ConstraintLayout throws ClassCastException at this
      // cast; id still holds nameTv's id, which is harmless only because no break happens before
      // id is reassigned.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.statusIv;
      AppCompatImageView statusIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      return new FamilyFeedItemBinding(contentLayout, bottomViewLine, dateTv, descTv,
          detailDescTv, feedIcon, nameTv, contentLayout, statusIv, titleTv, topViewLine);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
