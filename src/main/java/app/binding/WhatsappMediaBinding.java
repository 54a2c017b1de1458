/*
 * Binds the card, progress bar and RecyclerView of the fragment_whatsapp_media layout to typed
 * fields. It follows the same inflate-then-bind path as the other bindings: bind looks up the
 * three children by id and throws an exception naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * The public fields use card_recycler_chat, progress_bar and rv_whatsapp_chat, which
 * WhatsappChatBinding also binds. Each binding only sees the views under its own root.
 */
public final class WhatsappMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRecyclerChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWhatsappChat;

  private WhatsappMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecyclerChat, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWhatsappChat) {
    this.rootView = rootView;
    this.cardRecyclerChat = cardRecyclerChat;
    this.progressBar = progressBar;
    this.rvWhatsappChat = rvWhatsappChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, not the parent. Attaching happens
    // through addView only when attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_whatsapp_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappMediaBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id still set for the error below.
    int id;
    // Checks run in this order: card, progress bar, then list. If only rv_whatsapp_chat is absent,
    // id holds that value when control leaves the block.
    missingId: {
      id = R.id.card_recycler_chat;
      CardView cardRecyclerChat = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerChat == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_whatsapp_chat;
      RecyclerView rvWhatsappChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsappChat == null) {
        break missingId;
      }

      return new WhatsappMediaBinding((ConstraintLayout) rootView, cardRecyclerChat, progressBar,
          rvWhatsappChat);
    }
    // The exception message appends the id's resource name, so the failure names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
