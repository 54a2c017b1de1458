/*
 * Binds the SMS details screen: back and sync icons, profile image, name text and the RecyclerView
 * that lists the messages. inflate creates the tree, and bind resolves the five ids in order. It
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SmsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * Only the view is held here. This class sets no adapter or layout manager, so the caller must
   * supply them before any items can show.
   */
  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final AppCompatImageView syncIcon;

  @NonNull
  public final AppCompatTextView nameText;

  private SmsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView profileImage, @NonNull RecyclerView messagesList,
      @NonNull AppCompatImageView syncIcon, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.profileImage = profileImage;
    this.messagesList = messagesList;
    this.syncIcon = syncIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the screen root is bound. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_pssmsdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_whatsApp_detail_meg;
      // findChildViewById is generic, so a view under this id that is not a RecyclerView fails
      // with ClassCastException at this assignment rather than triggering the break.
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.sync_icon;
      AppCompatImageView syncIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new SmsDetailsBinding((ConstraintLayout) rootView, backIcon, profileImage,
          messagesList, syncIcon, nameText);
    }
    // Example: with back_icon found and iv_profile missing, id is R.id.iv_profile, so the
    // exception names it and the three later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
