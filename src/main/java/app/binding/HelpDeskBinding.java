/*
 * Holds typed references to the twenty child views of the fragment_help_desk layout, plus its
 * root. The children are four nested ConstraintLayout containers with image and text views beside
 * them, a background image, three Guideline helpers and two plain View dividers. Only the
 * three-argument inflate exists, so callers always supply a parent and the attach flag. inflate
 * passes the inflated root to bind, which resolves each child in a fixed order and either builds
 * the binding or throws on the first id it cannot find. Once built, the fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class HelpDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgBottomGuideline, midGuideline and midIconsGuideline are Guideline helpers that position
   * other views and draw nothing. bind still requires all three to be present.
   */
  @NonNull
  public final Guideline bgBottomGuideline;

  @NonNull
  public final ConstraintLayout createTicket;

  @NonNull
  public final ImageView createTicketIcon;

  @NonNull
  public final ImageView helpBg;

  @NonNull
  public final ConstraintLayout helpCenter;

  @NonNull
  public final ImageView helpDeskIcon;

  @NonNull
  public final TextView helpDeskText;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpText;

  /**
   * Typed as plain View rather than Guideline, so callers get only View methods on it; the same
   * holds for verticalLine.
   */
  @NonNull
  public final View horizontalGuideline;

  /**
   * The field name follows the lcreateTicket_text id it is bound from, including its leading
   * letter.
   */
  @NonNull
  public final TextView lcreateTicketText;

  @NonNull
  public final ConstraintLayout liveChat;

  @NonNull
  public final ImageView liveChatIcon;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Guideline midIconsGuideline;

  @NonNull
  public final ConstraintLayout myTicket;

  @NonNull
  public final ImageView myTicketIcon;

  @NonNull
  public final TextView myTicketText;

  @NonNull
  public final View verticalLine;

  private HelpDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bgBottomGuideline, @NonNull ConstraintLayout createTicket,
      @NonNull ImageView createTicketIcon, @NonNull ImageView helpBg,
      @NonNull ConstraintLayout helpCenter, @NonNull ImageView helpDeskIcon,
      @NonNull TextView helpDeskText, @NonNull ImageView helpIcon, @NonNull TextView helpText,
      @NonNull View horizontalGuideline, @NonNull TextView lcreateTicketText,
      @NonNull ConstraintLayout liveChat, @NonNull ImageView liveChatIcon,
      @NonNull TextView liveChatText, @NonNull Guideline midGuideline,
      @NonNull Guideline midIconsGuideline, @NonNull ConstraintLayout myTicket,
      @NonNull ImageView myTicketIcon, @NonNull TextView myTicketText,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.bgBottomGuideline = bgBottomGuideline;
    this.createTicket = createTicket;
    this.createTicketIcon = createTicketIcon;
    this.helpBg = helpBg;
    this.helpCenter = helpCenter;
    this.helpDeskIcon = helpDeskIcon;
    this.helpDeskText = helpDeskText;
    this.helpIcon = helpIcon;
    this.helpText = helpText;
    this.horizontalGuideline = horizontalGuideline;
    this.lcreateTicketText = lcreateTicketText;
    this.liveChat = liveChat;
    this.liveChatIcon = liveChatIcon;
    this.liveChatText = liveChatText;
    this.midGuideline = midGuideline;
    this.midIconsGuideline = midIconsGuideline;
    this.myTicket = myTicket;
    this.myTicketIcon = myTicketIcon;
    this.myTicketText = myTicketText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attach stays
    // off so the returned view is the layout root. When attachToParent is true, the root is then
    // added to parent explicitly.
    View root = inflater.inflate(R.layout.fragment_help_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDeskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // findChildViewById searches only below the root. The order of the lookups decides which id is
    // reported when several views are absent.
    missingId: {
      id = R.id.bg_bottom_guideline;
      // The typed lookups cast through a generic return. A view with the right id but another
      // class throws a ClassCastException at the assignment, not the missing-view exception.
      Guideline bgBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomGuideline == null) {
        break missingId;
      }

      id = R.id.createTicket;
      ConstraintLayout createTicket = ViewBindings.findChildViewById(rootView, id);
      if (createTicket == null) {
        break missingId;
      }

      id = R.id.createTicket_icon;
      ImageView createTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (createTicketIcon == null) {
        break missingId;
      }

      id = R.id.help_bg;
      ImageView helpBg = ViewBindings.findChildViewById(rootView, id);
      if (helpBg == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      ConstraintLayout helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.help_desk_icon;
      ImageView helpDeskIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpDeskIcon == null) {
        break missingId;
      }

      id = R.id.help_desk_text;
      TextView helpDeskText = ViewBindings.findChildViewById(rootView, id);
      if (helpDeskText == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      // Looked up as a plain View, so any widget class with this id satisfies the check without a
      // cast failure.
      View horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.lcreateTicket_text;
      TextView lcreateTicketText = ViewBindings.findChildViewById(rootView, id);
      if (lcreateTicketText == null) {
        break missingId;
      }

      id = R.id.liveChat;
      ConstraintLayout liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.liveChat_icon;
      ImageView liveChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveChatIcon == null) {
        break missingId;
      }

      id = R.id.liveChat_text;
      TextView liveChatText = ViewBindings.findChildViewById(rootView, id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.mid_guideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.mid_icons_guideline;
      Guideline midIconsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midIconsGuideline == null) {
        break missingId;
      }

      id = R.id.myTicket;
      ConstraintLayout myTicket = ViewBindings.findChildViewById(rootView, id);
      if (myTicket == null) {
        break missingId;
      }

      id = R.id.myTicket_icon;
      ImageView myTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (myTicketIcon == null) {
        break missingId;
      }

      id = R.id.myTicket_text;
      TextView myTicketText = ViewBindings.findChildViewById(rootView, id);
      if (myTicketText == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout fails here
      // after all twenty lookups have succeeded.
      return new HelpDeskBinding((ConstraintLayout) rootView, bgBottomGuideline, createTicket,
          createTicketIcon, helpBg, helpCenter, helpDeskIcon, helpDeskText, helpIcon, helpText,
          horizontalGuideline, lcreateTicketText, liveChat, liveChatIcon, liveChatText, midGuideline,
          midIconsGuideline, myTicket, myTicketIcon, myTicketText, verticalLine);
    }
    // For example, if every id up to liveChat resolves but liveChat_icon is absent, id is
    // R.id.liveChat_icon here and the exception names it. Later ids such as myTicket are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
