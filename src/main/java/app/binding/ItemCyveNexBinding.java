/*
 * Binds the item_internet_filter layout, whose root is a CardView holding an image, a CheckBox and
 * two texts. inflate builds the tree under an optional parent and passes it to bind. bind resolves
 * the four children by id, in order, and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ItemCyveNexBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed CheckBox and bound from the radioBtn id, so the layout must declare a CheckBox or a
   * subclass there, or the cast in bind fails.
   */
  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView title;

  private ItemCyveNexBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CheckBox radioButton, @NonNull TextView textDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.textDescription = textDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; with attachToParent false the root comes back
   * unattached, as list adapters need, and with true it is added to parent by hand, which then
   * must be non-null.
   */
  @NonNull
  public static ItemCyveNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_internet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyveNexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      CheckBox radioButton = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups succeed, so a wrong root type
      // fails here rather than at the first lookup.
      return new ItemCyveNexBinding((CardView) rootView, icon, radioButton, textDescription,
          title);
    }
    // id is left at the lookup that failed; if title is missing, iv_icon, radioBtn and
    // textDescription were found first, so the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
