/*
 * Holds typed references to the views of the all_calls_reborn_item layout, so callers do not have
 * to repeat ID lookups. inflate builds the view tree without attaching it, adds the tree to the
 * parent only when asked, then passes the root to bind. bind looks up each required child in a
 * fixed order. It either returns a fully populated instance or throws, naming the first child it
 * could not find. Each field is set once in the private constructor and never changes afterwards.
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

public final class AllCallsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dateText2;

  @NonNull
  public final AppCompatImageView callsIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView tiktokIcon;

  @NonNull
  public final AppCompatTextView numberText;

  private AllCallsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView dateText2,
      @NonNull AppCompatImageView callsIcon, @NonNull AppCompatTextView nameText,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView tiktokIcon,
      @NonNull AppCompatTextView numberText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateText2 = dateText2;
    this.callsIcon = callsIcon;
    this.nameText = nameText;
    this.itemLayout = itemLayout;
    this.tiktokIcon = tiktokIcon;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCallsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the root. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.all_calls_reborn_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCallsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last ID tried, so breaking out lets the message below name that exact
    // view. For example, if dateTv is found but dateTv2 is not, id still equals R.id.dateTv2 when
    // the block exits.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTv2;
      AppCompatTextView dateText2 = ViewBindings.findChildViewById(rootView, id);
      if (dateText2 == null) {
        break missingId;
      }

      id = R.id.iv_calls;
      AppCompatImageView callsIcon = ViewBindings.findChildViewById(rootView, id);
      if (callsIcon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // before the tiktokIcon and tv_number lookups.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tiktokIcon;
      AppCompatImageView tiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new AllCallsItemBinding((ConstraintLayout) rootView, dateText, dateText2, callsIcon,
          nameText, itemLayout, tiktokIcon, numberText);
    }
    // Reached only through a break. getResourceName returns the "package:type/entry" form, so the
    // message ends in something like ":id/dateTv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
