/*
 * Binds the tiktok_history_reborn_item layout, a ConstraintLayout row with two images and three
 * texts, to typed fields. inflate creates the row under an optional parent and passes it to bind.
 * bind looks up dateTv, iv_tiktok_play, tiktokIcon, tv_tags and urlTv in that order and throws
 * naming the first one that is absent.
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

public final class ItemTiktokHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most field names differ from their ids: dateText comes from dateTv, playButton from
   * iv_tiktok_play, tags from tv_tags and url from urlTv, so searches of the layout must use the
   * id names.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView tiktokIcon;

  @NonNull
  public final AppCompatTextView tags;

  @NonNull
  public final AppCompatTextView url;

  private ItemTiktokHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView tiktokIcon, @NonNull AppCompatTextView tags,
      @NonNull AppCompatTextView url) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.playButton = playButton;
    this.tiktokIcon = tiktokIcon;
    this.tags = tags;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching and then adds the root by hand when asked, so the
   * returned binding always wraps the row itself rather than parent; parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static ItemTiktokHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiktok_history_reborn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return; for example, if
    // tv_tags is missing, dateTv, iv_tiktok_play and tiktokIcon are found first, id is left at
    // tv_tags, and the message names it.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iv_tiktok_play;
      AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.tiktokIcon;
      AppCompatImageView tiktokIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      AppCompatTextView tags = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.urlTv;
      AppCompatTextView url = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all five children are found, so a root
      // of another type throws ClassCastException only at this point.
      return new ItemTiktokHistoryBinding((ConstraintLayout) rootView, dateText, playButton,
          tiktokIcon, tags, url);
    }
    // getResourceName turns the failing id into its full name, such as package:id/urlTv, so the
    // exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
