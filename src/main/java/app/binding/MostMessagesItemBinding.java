/*
 * Binds a list-item layout that holds an icon and a name text inside a ConstraintLayout root,
 * exposing both as final fields. inflate creates the view detached, optionally adds it to the
 * given parent, then calls bind. bind looks up the icon first and the name second and throws a
 * NullPointerException naming the first id it cannot find. Only the three-argument inflate is
 * offered.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * View binding for the layout {@code most_messages_reborn_item}.
 */
public final class MostMessagesItemBinding implements ViewBinding {
  /**
   * Root view of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessagesIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private MostMessagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessagesIcon, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivMessagesIcon = ivMessagesIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a null parent with attachToParent true
    // fails at addView below.
    View root = inflater.inflate(R.layout.most_messages_reborn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostMessagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup; if the icon is absent, the name
    // is never searched for.
    missingId: {
      id = R.id.iv_messages_icon;
      AppCompatImageView ivMessagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagesIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when the item layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException instead of the missing-view exception.
      return new MostMessagesItemBinding((ConstraintLayout) rootView, ivMessagesIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
