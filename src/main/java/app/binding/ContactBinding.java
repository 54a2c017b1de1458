/*
 * Holds typed references to the views of the contact screen so callers need no repeated id
 * lookups. Either inflate overload builds R.layout.activity_contact_reborn and passes its root to
 * bind. bind finds each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The toolbar is found as a plain view and wrapped in its own
 * SyncHeaderBinding. Every reference is final and set once in the private constructor.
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

public final class ContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRecycler;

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
  public final RecyclerView rvAllContacts;

  /**
   * A nested binding rather than a view: reach the header's children through this object's fields.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final TextView tvEmptysentence2;

  @NonNull
  public final TextView tvEmptysentenceRow2;

  private ContactBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardRecycler,
      @NonNull CardView cardSearch, @NonNull LinearLayout emptyRecordLayout,
      @NonNull AppCompatEditText etSearchMessage, @NonNull ImageView imgcloud2,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllContacts,
      @NonNull SyncHeaderBinding toolbar, @NonNull TextView tvEmptysentence2,
      @NonNull TextView tvEmptysentenceRow2) {
    this.rootView = rootView;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.imgcloud2 = imgcloud2;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvAllContacts = rvAllContacts;
    this.toolbar = toolbar;
    this.tvEmptysentence2 = tvEmptysentence2;
    this.tvEmptysentenceRow2 = tvEmptysentenceRow2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout parameters from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own top view rather than
    // the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_contact_reborn, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated top view, which bind needs for its
      // lookups and its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below with id unchanged, while
    // full success returns from inside.
    missingId: {
      id = R.id.card_recycler;
      CardView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.card_search;
      // Example: if card_search is absent, id is R.id.card_search at the break and the message
      // names it; later views are never checked, so only the first missing view is reported.
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgcloud2 = ViewBindings.findChildViewById(rootView, id);
      if (imgcloud2 == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_all_contacts;
      RecyclerView rvAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvAllContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found, before the two empty-state text views
      // are checked.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_emptysentence2;
      TextView tvEmptysentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptysentenceRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow2 == null) {
        break missingId;
      }

      // A bound view that is not a ConstraintLayout throws ClassCastException here, after every
      // lookup has passed.
      return new ContactBinding((ConstraintLayout) rootView, cardRecycler, cardSearch,
          emptyRecordLayout, etSearchMessage, imgcloud2, ivCross, ivSearch, progressBar,
          rvAllContacts, binding_toolbar, tvEmptysentence2, tvEmptysentenceRow2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
