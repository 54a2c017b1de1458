/*
 * Binds the whatsapp_media_recevier_reborn_item layout: an image card, an avatar image and a time
 * label, with the root also exposed as container. inflate builds the hierarchy and calls bind.
 * bind looks up the three children by id in order, takes container straight from the root, and
 * builds the binding or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class WhatsappMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * container and rootView hold the same object, the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTime;

  private WhatsappMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays off, so bind gets the item's own root.
    // When attachToParent is true, the root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.whatsapp_media_recevier_reborn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappMediaItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById searches only the root's
      // descendants. If the root is not a ConstraintLayout, the cast fails here before tv_time is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WhatsappMediaItemBinding((ConstraintLayout) rootView, cardImage, container,
          ivAvatar, tvTime);
    }
    // For example, if card_image and iv_avatar resolve but tv_time does not, id is R.id.tv_time
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
