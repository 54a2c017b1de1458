/*
 * Gives typed access to a detail screen layout: a ConstraintLayout root holding a back icon, a
 * profile image, a message list, a sync icon and a name label. inflate builds the tree and passes
 * it to bind, which can also be used on a tree inflated elsewhere. bind looks up the five children
 * in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityTikTokSocialMediaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AppCompatImageView syncIcon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ActivityTikTokSocialMediaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView profile,
      @NonNull RecyclerView messageList, @NonNull AppCompatImageView syncIcon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.profile = profile;
    this.messageList = messageList;
    this.syncIcon = syncIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokSocialMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokSocialMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added to it afterwards when asked;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tik_tok_social_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokSocialMediaDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id first, so a null exits the block with the right id for the message; e.g. a
    // missing sync_icon exits after back_icon, iv_profile and the list were found.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView profile = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The field name messageList differs from the id looked up here, so the view must be
      // searched for in the layout by this id.
      id = R.id.rv_whatsApp_detail_meg;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.sync_icon;
      AppCompatImageView syncIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      // Ids are matched only among the views under rootView, so another layout using tv_name does
      // not affect this lookup.
      id = R.id.tv_name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityTikTokSocialMediaDetailBinding((ConstraintLayout) rootView, backIcon,
          profile, messageList, syncIcon, name);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
