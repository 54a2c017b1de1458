/*
 * Inflates or wraps the support chat screen layout and exposes its children as typed final fields,
 * three of them as nested bindings instead of views. Both inflate overloads inflate
 * R.layout.activity_support_reborn_chat detached and hand the root to bind. bind resolves
 * seventeen ids in a fixed order. For receivedLayout, sentLayout and toolbar it checks the raw
 * view for null, then passes it to ReceivedMessageItemBinding.bind, SentMessageItemBinding.bind or
 * ToolbarBinding.bind. The first lookup that returns null stops construction with a
 * NullPointerException naming that id, so callers get either a fully assigned binding or an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.velralin.dashboard.R;

public final class SupportChatBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final RecyclerView conversationList;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View disableOverlay;

  @NonNull
  public final AppCompatEditText messageInput;

  /**
   * A ConstraintLayout Group, which is found by id like any other child view.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout pleaseWaitLayout;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Holds the binding built from the receivedLayout child, not the child view.
   */
  @NonNull
  public final ReceivedMessageItemBinding receivedLayout;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final SentMessageItemBinding sentLayout;

  /**
   * Uses ToolbarBinding, a different class from the ToolbarBinding2 nested in the inbox binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout typingAnimationLayout;

  /**
   * Private, so bind is the only caller; it only stores references that bind has already checked
   * for null.
   */
  private SupportChatBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull RecyclerView conversationList,
      @NonNull View disableOverlay, @NonNull AppCompatEditText messageInput,
      @NonNull Group loadingGroup, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView nameText, @NonNull ConstraintLayout pleaseWaitLayout,
      @NonNull ProgressBar progressCircular, @NonNull ReceivedMessageItemBinding receivedLayout,
      @NonNull ConstraintLayout replyLayout, @NonNull AppCompatImageView sendButton,
      @NonNull SentMessageItemBinding sentLayout, @NonNull ToolbarBinding toolbar,
      @NonNull ConstraintLayout typingAnimationLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.innerLayout = innerLayout;
    this.conversationList = conversationList;
    this.disableOverlay = disableOverlay;
    this.messageInput = messageInput;
    this.loadingGroup = loadingGroup;
    this.messageText = messageText;
    this.nameText = nameText;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.progressCircular = progressCircular;
    this.receivedLayout = receivedLayout;
    this.replyLayout = replyLayout;
    this.sendButton = sendButton;
    this.sentLayout = sentLayout;
    this.toolbar = toolbar;
    this.typingAnimationLayout = typingAnimationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_support_reborn_chat, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the implied cast throws ClassCastException if the view found is of another type.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_inner;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.conversation_rv;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.disableView;
      View disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.loadingViews;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pleaseWaitView;
      ConstraintLayout pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.receivedLayout;
      // Kept as a raw View only long enough to null-check it and pass it on.
      View receivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedLayout == null) {
        break missingId;
      }
      // Called only after the null check, so a missing child is reported under
      // R.id.receivedLayout; any exception this call throws passes out of bind unchanged.
      ReceivedMessageItemBinding binding_receivedLayout = ReceivedMessageItemBinding.bind(receivedLayout);

      id = R.id.reply_layout;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sentLayout;
      View sentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentLayout == null) {
        break missingId;
      }
      // Same pattern as receivedLayout: null-check the raw view first, then nest the binding built
      // from it.
      SentMessageItemBinding binding_sentLayout = SentMessageItemBinding.bind(sentLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern again, using ToolbarBinding for this layout's toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.typing_animation_layout;
      ConstraintLayout typingAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingAnimationLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups; the root is cast only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException after every child was found.
      return new SupportChatBinding2((ConstraintLayout) rootView, animationView, bottomLayout,
          innerLayout, conversationList, disableOverlay, messageInput, loadingGroup, messageText,
          nameText, pleaseWaitLayout, progressCircular, binding_receivedLayout, replyLayout,
          sendButton, binding_sentLayout, binding_toolbar, typingAnimationLayout);
    }
    // Example: if sentLayout is missing, the fourteen lookups before it succeed, the break fires
    // with id equal to R.id.sentLayout, and the ReceivedMessageItemBinding already built is
    // dropped along with the other lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
