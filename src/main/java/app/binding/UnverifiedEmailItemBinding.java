/*
 * Gives typed access to an unverified-email item: a card, two buttons, an icon, a guideline, a
 * label and a title, all under a ConstraintLayout root that is also exposed as the layout field.
 * inflate creates the tree from its layout and passes it to bind. bind finds seven children in a
 * fixed order and stops at the first missing one with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class UnverifiedEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton changeButton;

  @NonNull
  public final AppCompatImageView emailIcon;

  /**
   * A Guideline only anchors constraints, but it is still required here: removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Bound from the id textView11, so renaming that id in the layout also means changing the lookup
   * in bind.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatButton unverifiedButton;

  @NonNull
  public final TextView unverifiedTitle;

  /**
   * Private, so instances come only from bind once all seven lookups have returned non-null.
   */
  private UnverifiedEmailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatButton changeButton,
      @NonNull AppCompatImageView emailIcon, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layout, @NonNull TextView label,
      @NonNull AppCompatButton unverifiedButton, @NonNull TextView unverifiedTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.changeButton = changeButton;
    this.emailIcon = emailIcon;
    this.guideline = guideline;
    this.layout = layout;
    this.label = label;
    this.unverifiedButton = unverifiedButton;
    this.unverifiedTitle = unverifiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params, and the root is added to it afterwards when asked;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static UnverifiedEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unverified_email_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnverifiedEmailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a null exits with that id; e.g. a missing
    // unverified_btn is reported after card_view, change_btn, email_icon, guideline and textView11
    // were all found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_btn;
      AppCompatButton changeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.email_icon;
      AppCompatImageView emailIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast sits between the guideline and label lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first four views were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.unverified_btn;
      AppCompatButton unverifiedButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (unverifiedButton == null) {
        break missingId;
      }

      id = R.id.unverified_title;
      TextView unverifiedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unverifiedTitle == null) {
        break missingId;
      }

      // layout fills both the root argument and the layout argument.
      return new UnverifiedEmailItemBinding(layout, cardView, changeButton,
          emailIcon, guideline, layout, label, unverifiedButton, unverifiedTitle);
    }
    // getResourceName turns the failed id into its full resource name, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
