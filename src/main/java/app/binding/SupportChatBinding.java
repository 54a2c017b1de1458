/*
 * Inflates a chat screen layout and binds its message list, text input, send icon, typing
 * animation, progress bar and an embedded toolbar. The toolbar is not held as a plain view: bind
 * finds the toolbar child and passes it to ChatToolbarBinding.bind, so this binding nests that
 * one. The toolbar's own children must therefore exist as well. An absent id, here or inside the
 * toolbar, stops binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.velralin.dashboard.R;

public final class SupportChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutInner;

  @NonNull
  public final RecyclerView conversationRv;

  @NonNull
  public final EditText etMessage;

  /**
   * Bound from the animation_view id and typed as LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView ivTyping;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatImageView send;

  /**
   * A nested binding rather than a view; the toolbar's root view is reached through
   * toolbar.getRoot().
   */
  @NonNull
  public final ChatToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout typingAnimationLayout;

  private SupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout constraintLayoutInner,
      @NonNull RecyclerView conversationRv, @NonNull EditText etMessage,
      @NonNull LottieAnimationView ivTyping, @NonNull ProgressBar progressCircular,
      @NonNull AppCompatImageView send, @NonNull ChatToolbarBinding toolbar,
      @NonNull ConstraintLayout typingAnimationLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.constraintLayoutInner = constraintLayoutInner;
    this.conversationRv = conversationRv;
    this.etMessage = etMessage;
    this.ivTyping = ivTyping;
    this.progressCircular = progressCircular;
    this.send = send;
    this.toolbar = toolbar;
    this.typingAnimationLayout = typingAnimationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind, rather than parent.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups start with animation_view because they follow the id names. That order decides
      // which of several absent ids is reported.
      id = R.id.animation_view;
      LottieAnimationView ivTyping = ViewBindings.findChildViewById(rootView, id);
      if (ivTyping == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_inner;
      ConstraintLayout constraintLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInner == null) {
        break missingId;
      }

      id = R.id.conversation_rv;
      RecyclerView conversationRv = ViewBindings.findChildViewById(rootView, id);
      if (conversationRv == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, since its type matters only to ChatToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If iv_cross or title_tv is absent under the toolbar, ChatToolbarBinding.bind throws and
      // names that id instead of one from this layout. The typing_animation_layout lookup below is
      // then never reached. It also casts the toolbar to ConstraintLayout.
      ChatToolbarBinding binding__toolbar = ChatToolbarBinding.bind(toolbar);

      id = R.id.typing_animation_layout;
      ConstraintLayout typingAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingAnimationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested toolbar bind, has succeeded.
      return new SupportChatBinding((ConstraintLayout) rootView, bottomLayout,
          constraintLayoutInner, conversationRv, etMessage, ivTyping, progressCircular, send,
          binding__toolbar, typingAnimationLayout);
    }
    // id holds the last id tried in this method only. Failures inside the nested toolbar binding
    // throw there and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
