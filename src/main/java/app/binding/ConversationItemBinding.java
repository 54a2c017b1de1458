/*
 * Keeps typed references to the four child views of a conversation list row whose root is a
 * ConstraintLayout. inflate builds the row from the conversations_item layout and passes it to
 * bind. bind finds each child by id and throws if any is absent, so every constructed binding
 * holds four non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView conversationsIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatTextView lastMessage;

  @NonNull
  public final TextView userName;

  private ConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView conversationsIcon, @NonNull TextView dateText,
      @NonNull AppCompatTextView lastMessage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.conversationsIcon = conversationsIcon;
    this.dateText = dateText;
    this.lastMessage = lastMessage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated row itself rather than parent, while parent
    // can still supply layout params. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and the first null ends the search. If both date_tv and
    // user_name are absent, the message names only date_tv, as a full resource name ending in
    // id/date_tv.
    missingId: {
      id = R.id.conversations_icon;
      AppCompatImageView conversationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationsIcon == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.last_msg;
      AppCompatTextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ConversationItemBinding((ConstraintLayout) rootView, conversationsIcon, dateText,
          lastMessage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
