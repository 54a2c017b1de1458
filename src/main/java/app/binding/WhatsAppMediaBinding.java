/*
 * Binds an activity layout to typed references for its media-type card, an empty-state block, a
 * progress bar, a FrameLayout container, three text views and a nested toolbar binding. inflate
 * builds the tree from R.layout.activity_whats_app, optionally attaches it and passes it to bind.
 * bind resolves every id in a fixed order and throws on the first one missing, so all fields are
 * non-null on any instance. Several field names differ from their ids, so edit the layout by id,
 * not by field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class WhatsAppMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMediaTypes;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  /**
   * Bound from R.id.imgcloud2; the field name drops the suffix and the spelling of the id.
   */
  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ConstraintLayout lvMediaTypes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout socialMediaContainer;

  /**
   * A nested binding, built by ToolbarBinding2.bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final AppCompatTextView tvChats;

  /**
   * Bound from R.id.tv_emptysentence2, and tvEmptySentenceRow below from
   * R.id.tv_emptysentence_row2.
   */
  @NonNull
  public final TextView tvEmptySentence;

  @NonNull
  public final TextView tvEmptySentenceRow;

  @NonNull
  public final AppCompatTextView tvMedia;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; instances only come from bind, after each of the twelve child references has been
   * found.
   */
  private WhatsAppMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMediaTypes, @NonNull LinearLayout emptyRecordLayout,
      @NonNull ImageView imgCloud, @NonNull ConstraintLayout lvMediaTypes,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout socialMediaContainer,
      @NonNull ToolbarBinding2 toolbar, @NonNull AppCompatTextView tvChats,
      @NonNull TextView tvEmptySentence, @NonNull TextView tvEmptySentenceRow,
      @NonNull AppCompatTextView tvMedia, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cardMediaTypes = cardMediaTypes;
    this.emptyRecordLayout = emptyRecordLayout;
    this.imgCloud = imgCloud;
    this.lvMediaTypes = lvMediaTypes;
    this.progressBar = progressBar;
    this.socialMediaContainer = socialMediaContainer;
    this.toolbar = toolbar;
    this.tvChats = tvChats;
    this.tvEmptySentence = tvEmptySentence;
    this.tvEmptySentenceRow = tvEmptySentenceRow;
    this.tvMedia = tvMedia;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static WhatsAppMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsAppMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view; attaching is handled
    // separately on the next lines.
    View root = inflater.inflate(R.layout.activity_whats_app, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsAppMediaBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in order; the first null result breaks out of the block, and id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.card_media_types;
      CardView cardMediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaTypes == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.lv_media_types;
      ConstraintLayout lvMediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (lvMediaTypes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.social_media_container;
      FrameLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens at once, so ToolbarBinding2.bind runs before tv_chats and the ids after
      // it are checked.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_chats;
      AppCompatTextView tvChats = ViewBindings.findChildViewById(rootView, id);
      if (tvChats == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;
      TextView tvEmptySentence = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow == null) {
        break missingId;
      }

      id = R.id.tv_media;
      AppCompatTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new WhatsAppMediaBinding((ConstraintLayout) rootView, cardMediaTypes,
          emptyRecordLayout, imgCloud, lvMediaTypes, progressBar, socialMediaContainer,
          binding_toolbar, tvChats, tvEmptySentence, tvEmptySentenceRow, tvMedia, tvStatus);
    }
    // Maps the failing id to its resource name, so a missing imgcloud2, for example, appears in
    // the message by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
