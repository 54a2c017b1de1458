/*
 * Binds a list-item layout, R.layout.web_history_reborn_item, to typed references for two text
 * views and two image views. inflate creates the item without attaching it, optionally adds it to
 * the parent and delegates to bind. bind looks up all four ids in order and returns a populated
 * instance, or throws naming the first id it could not find.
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

public final class WebHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatImageView ivTiktokPlay;

  @NonNull
  public final AppCompatTextView urlTv;

  @NonNull
  public final AppCompatImageView youtubeIcon;

  private WebHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatImageView ivTiktokPlay,
      @NonNull AppCompatTextView urlTv, @NonNull AppCompatImageView youtubeIcon) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.ivTiktokPlay = ivTiktokPlay;
    this.urlTv = urlTv;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a parent with attachToParent false gives the item layout params for that parent
   * without adding it, leaving the caller to place the view.
   */
  @NonNull
  public static WebHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_history_reborn_item, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup fails and breaks out, id names
    // exactly that view for the error below.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv_tiktok_play;
      AppCompatImageView ivTiktokPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktokPlay == null) {
        break missingId;
      }

      id = R.id.urlTv;
      AppCompatTextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      AppCompatImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // The item's root must be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new WebHistoryItemBinding((ConstraintLayout) rootView, dateTv, ivTiktokPlay, urlTv,
          youtubeIcon);
    }
    // Converts the leftover numeric id to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
