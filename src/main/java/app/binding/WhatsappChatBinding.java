/*
 * Binds the views of the fragment_whatsapp_chat layout: two cards, a search field with search and
 * cross icons, a progress bar, a RecyclerView, a LinearLayout, an image and two text views. Both
 * inflate overloads build the tree and pass its root to bind, which resolves the eleven children
 * in a fixed order. bind returns a binding only when every view is present; otherwise it throws an
 * exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * A plain holder that sets no visibility, text or listeners. Showing the list, the progress bar or
 * the other views is left to the caller through these fields.
 */
public final class WhatsappChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRecyclerChat;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final ImageView imgcloud2;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWhatsappChat;

  @NonNull
  public final TextView tvEmptysentence2;

  @NonNull
  public final TextView tvEmptysentenceRow2;

  private WhatsappChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecyclerChat, @NonNull CardView cardSearch,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull ImageView imgcloud2, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWhatsappChat, @NonNull TextView tvEmptysentence2,
      @NonNull TextView tvEmptysentenceRow2) {
    this.rootView = rootView;
    this.cardRecyclerChat = cardRecyclerChat;
    this.cardSearch = cardSearch;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.imgcloud2 = imgcloud2;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvWhatsappChat = rvWhatsappChat;
    this.tvEmptysentence2 = tvEmptysentence2;
    this.tvEmptysentenceRow2 = tvEmptysentenceRow2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind needs
    // as its lookup start and as the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_whatsapp_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappChatBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id still set for the error below.
    int id;
    // Eleven lookups run in the listed order, and only the first absent view is reported. For
    // example, if progress_bar and tv_emptysentence2 are both absent, the message names
    // progress_bar because it is checked earlier.
    missingId: {
      id = R.id.card_recycler_chat;
      CardView cardRecyclerChat = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerChat == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgcloud2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgcloud2 == null) {
        break missingId;
      }

      // EmergencyUnlockBinding also uses the iv_cross id. Lookups search only under the given
      // rootView, so the shared id does not mix views from the two trees.
      id = R.id.iv_cross;
      AppCompatImageView ivCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tv_emptysentence2;
      TextView tvEmptysentence2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptysentenceRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast also requires rootView to be a
      // ConstraintLayout.
      return new WhatsappChatBinding((ConstraintLayout) rootView, cardRecyclerChat, cardSearch,
          emptyRecordLayout, etSearchMessage, imgcloud2, ivCross, ivSearch, progressBar,
          rvWhatsappChat, tvEmptysentence2, tvEmptysentenceRow2);
    }
    // The message carries the resource name of the id that failed, which shows which view the tree
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
