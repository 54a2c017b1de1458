/*
 * Gives typed access to the views of the complaint_email_item_layout resource: a card, an icon, a
 * button and two text views. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order. It either returns a filled binding or throws an
 * exception that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Instances come only from bind, so every public field holds a non-null view from the one tree
 * whose root getRoot returns.
 */
public final class ComplaintEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatButton fixItBtn;

  /**
   * This is the root view itself, not a child, so bind fills it by casting rootView rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView unverifiedTitle;

  private ComplaintEmailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView emailIcon,
      @NonNull AppCompatButton fixItBtn, @NonNull ConstraintLayout layout,
      @NonNull TextView textView11, @NonNull TextView unverifiedTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emailIcon = emailIcon;
    this.fixItBtn = fixItBtn;
    this.layout = layout;
    this.textView11 = textView11;
    this.unverifiedTitle = unverifiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the new root. The parent still supplies layout parameters, and addView
    // below does the attaching, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_email_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintEmailItemBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.email_icon;
      AppCompatImageView emailIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.fix_it_btn;
      AppCompatButton fixItBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fixItBtn == null) {
        break missingId;
      }

      // No lookup is made here because the root fills this field. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.unverified_title;
      TextView unverifiedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unverifiedTitle == null) {
        break missingId;
      }

      return new ComplaintEmailItemBinding((ConstraintLayout) rootView, cardView, emailIcon, fixItBtn,
          layout, textView11, unverifiedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
