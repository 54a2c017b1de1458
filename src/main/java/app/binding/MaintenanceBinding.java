/*
 * Gives typed access to the views of the activity_maintenance layout. inflate inflates that layout
 * and passes the root to bind, which looks up each child by id in a fixed order. bind only builds
 * the binding once all are found, and otherwise throws, naming the first missing one. There is no
 * nested binding here, and the fields are final references kept for the binding's life.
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

public final class MaintenanceBinding implements ViewBinding {
  /**
   * Private root, cast to ConstraintLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAppData;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout lvSendAgain;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRequest;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  /**
   * Reachable only from bind, which passes every view only after its null check.
   */
  private MaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAppData,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout lvSendAgain, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRequest, @NonNull AppCompatTextView tvSendAgain) {
    this.rootView = rootView;
    this.cardAppData = cardAppData;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.lvSendAgain = lvSendAgain;
    this.tvName = tvName;
    this.tvRequest = tvRequest;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller places the returned root.
   */
  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so a given parent still supplies layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null ends the search. A view with the right id but another class
   * fails at its cast.
   */
  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Leaving this labeled block is only possible through a break, because its last statement
    // returns the binding.
    missingId: {
      id = R.id.card_app_data;
      CardView cardAppData = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAppData == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv_send_again;
      ConstraintLayout lvSendAgain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_request;
      AppCompatTextView tvRequest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView tvSendAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new MaintenanceBinding((ConstraintLayout) rootView, cardAppData, ivAvatar, ivIcon,
          lvSendAgain, tvName, tvRequest, tvSendAgain);
    }
    // Resolves the id left by the failed lookup into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
