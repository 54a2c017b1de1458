/*
 * Holds typed references to the four child views of the youtube_history_reborn_item layout under a
 * ConstraintLayout root. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up dateTv, iv_tiktok_play, urlTv and
 * youtube_icon in that order. It returns a populated instance, or throws naming the first ID it
 * could not find.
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

public final class YoutubeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView tiktokPlayIcon;

  @NonNull
  public final AppCompatTextView urlText;

  @NonNull
  public final AppCompatImageView youtubeIcon;

  private YoutubeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatImageView tiktokPlayIcon,
      @NonNull AppCompatTextView urlText, @NonNull AppCompatImageView youtubeIcon) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.tiktokPlayIcon = tiktokPlayIcon;
    this.urlText = urlText;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.youtube_history_reborn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup. For example, if urlTv is absent, id equals R.id.urlTv at the
    // break, and the message names urlTv.
    missingId: {
      // The search is limited to views below rootView. The same dateTv ID used in another layout
      // does not interfere.
      id = R.id.dateTv;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iv_tiktok_play;
      AppCompatImageView tiktokPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokPlayIcon == null) {
        break missingId;
      }

      id = R.id.urlTv;
      AppCompatTextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      AppCompatImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a ConstraintLayout, or this cast
      // throws.
      return new YoutubeHistoryItemBinding((ConstraintLayout) rootView, dateText, tiktokPlayIcon,
          urlText, youtubeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
