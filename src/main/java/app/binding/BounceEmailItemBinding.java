/*
 * Holds typed references to the views of the bounce_email_item_layout resource, so callers can use
 * them without doing their own lookups. inflate builds the view tree and hands its root to bind.
 * bind finds each required child by id and either returns a filled instance or throws an exception
 * that names the first id it could not find.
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

public final class BounceEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatButton fixItBtn;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout llItemRow;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView unverifiedTitle;

  private BounceEmailItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView emailIcon, @NonNull AppCompatButton fixItBtn,
      @NonNull ConstraintLayout llItemRow, @NonNull TextView textView11,
      @NonNull TextView unverifiedTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emailIcon = emailIcon;
    this.fixItBtn = fixItBtn;
    this.llItemRow = llItemRow;
    this.textView11 = textView11;
    this.unverifiedTitle = unverifiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BounceEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and a
    // non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bounce_email_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BounceEmailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // holding the first missing view, and later ids go unchecked. The field type is inferred from
    // the assignment, so a view of the wrong class throws ClassCastException.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.email_icon;
      AppCompatImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.fix_it_btn;
      AppCompatButton fixItBtn = ViewBindings.findChildViewById(rootView, id);
      if (fixItBtn == null) {
        break missingId;
      }

      ConstraintLayout llItemRow = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.unverified_title;
      TextView unverifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedTitle == null) {
        break missingId;
      }

      return new BounceEmailItemBinding((ConstraintLayout) rootView, cardView, emailIcon, fixItBtn,
          llItemRow, textView11, unverifiedTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing fix_it_btn gives
    // a message ending in id/fix_it_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
