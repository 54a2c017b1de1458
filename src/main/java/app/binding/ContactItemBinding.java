/*
 * Binds one inflated all_contacts_reborn_item row and gives typed access to its date, URL and tags
 * texts and its two icons. inflate builds the row and passes it to bind, which resolves each id in
 * order and throws on the first one that is absent, so a constructed binding never holds a null
 * view.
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

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView menuIcon;

  /**
   * This is not a separate child: bind assigns the root itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView tiktokIcon;

  @NonNull
  public final AppCompatTextView tagsText;

  @NonNull
  public final AppCompatTextView urlText;

  private ContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatImageView menuIcon,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView tiktokIcon,
      @NonNull AppCompatTextView tagsText, @NonNull AppCompatTextView urlText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.menuIcon = menuIcon;
    this.layout = layout;
    this.tiktokIcon = tiktokIcon;
    this.tagsText = tagsText;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, so the row
    // root is returned rather than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.all_contacts_reborn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when a later id is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tiktokIcon;
      AppCompatImageView tiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      AppCompatTextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.urlTv;
      AppCompatTextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      return new ContactItemBinding((ConstraintLayout) rootView, dateText, menuIcon, layout,
          tiktokIcon, tagsText, urlText);
    }
    // Example: if dateTv and iv_menu are found but tiktokIcon is absent, id is R.id.tiktokIcon
    // here and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
