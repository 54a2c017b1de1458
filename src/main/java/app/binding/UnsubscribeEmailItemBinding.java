/*
 * Binds the unsubscribe email item layout: inflate creates the item detached, can add it to a
 * parent, and then calls bind. bind resolves five child views by id in order and throws on the
 * first one missing. The container field reuses the root view instead of a lookup, so it and
 * getRoot share one reference. The ids looked up match those of the empty email item binding, so
 * this layout must carry the same ids.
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

public final class UnsubscribeEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatButton fixItButton;

  /**
   * The same reference as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView unverifiedTitle;

  private UnsubscribeEmailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView emailIcon,
      @NonNull AppCompatButton fixItButton, @NonNull ConstraintLayout container,
      @NonNull TextView infoText, @NonNull TextView unverifiedTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emailIcon = emailIcon;
    this.fixItButton = fixItButton;
    this.container = container;
    this.infoText = infoText;
    this.unverifiedTitle = unverifiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, the parent must be non-null; the parent is otherwise used only for
   * layout params during inflation.
   */
  @NonNull
  public static UnsubscribeEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unsubscribe_email_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsubscribeEmailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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
      AppCompatButton fixItButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fixItButton == null) {
        break missingId;
      }

      // Container is the root itself, so it needs no null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The info text is read from the view with id textView11.
      id = R.id.textView11;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.unverified_title;
      TextView unverifiedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unverifiedTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups returned views.
      return new UnsubscribeEmailItemBinding((ConstraintLayout) rootView, cardView, emailIcon,
          fixItButton, container, infoText, unverifiedTitle);
    }
    // id holds the first missing view's id. For example, if unverified_title is absent, the first
    // four lookups succeeded and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
