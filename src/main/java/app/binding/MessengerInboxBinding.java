/*
 * Binds views from the activity_messenger_inbox layout to typed fields so callers get them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * hands an already-inflated root to bind. bind looks up each required child by ID in a fixed order
 * and stops at the first one it cannot find. The toolbar child gets its own SyncHeaderBinding,
 * which nests the header's views inside this binding. All fields are final and set once in the
 * private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class MessengerInboxBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind sets it to the same object as rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCloud2;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivDateBackward;

  @NonNull
  public final AppCompatImageView ivDateForward;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout lvDays;

  /**
   * Not looked up by ID. bind casts the root itself to fill this field, so it is the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllMessaged;

  /**
   * A nested binding built from the view with ID toolbar, not the raw view. Its own fields give
   * access to the header's children.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvEmptySentence;

  @NonNull
  public final TextView tvEmptySentenceRow;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private, so callers get instances only through inflate or bind. Each argument has already been
   * checked as non-null by bind.
   */
  private MessengerInboxBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
      @NonNull CardView cardRecycler, @NonNull CardView cardSearch,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull Guideline guideline, @NonNull ImageView imgCloud2, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivDateBackward, @NonNull AppCompatImageView ivDateForward,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout lvDays,
      @NonNull ConstraintLayout rootContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAllMessaged, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay,
      @NonNull TextView tvEmptySentence, @NonNull TextView tvEmptySentenceRow,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.guideline = guideline;
    this.imgCloud2 = imgCloud2;
    this.ivCross = ivCross;
    this.ivDateBackward = ivDateBackward;
    this.ivDateForward = ivDateForward;
    this.ivSearch = ivSearch;
    this.lvDays = lvDays;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.rvAllMessaged = rvAllMessaged;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEmptySentence = tvEmptySentence;
    this.tvEmptySentenceRow = tvEmptySentenceRow;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent, and the caller must add it to a view hierarchy.
   */
  @NonNull
  public static MessengerInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent, if any, is still
    // used to build layout params. Attaching is done separately below so that the inflated layout
    // root is the view handed to bind.
    View root = inflater.inflate(R.layout.activity_messenger_inbox, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with an exception rather than returning null. The root must be a ConstraintLayout, or
   * the casts below throw ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static MessengerInboxBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. It is written before each lookup so that, after a
    // break, it names the view that was missing.
    int id;
    // Any failed lookup jumps past the return to the error code after this block. The first
    // missing ID in lookup order is the one reported; the rest are not checked.
    missingId: {
      id = R.id.card_date;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      CardView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.card_search;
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud2 == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_date_backward;
      AppCompatImageView ivDateBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBackward == null) {
        break missingId;
      }

      id = R.id.iv_date_forward;
      AppCompatImageView ivDateForward = ViewBindings.findChildViewById(rootView, id);
      if (ivDateForward == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lv_days;
      ConstraintLayout lvDays = ViewBindings.findChildViewById(rootView, id);
      if (lvDays == null) {
        break missingId;
      }

      // The root view itself is not searched for by ID. It is only cast, so this step cannot break
      // out of the block.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_all_messaged;
      RecyclerView rvAllMessaged = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMessaged == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its children are typed. SyncHeaderBinding.bind then
      // resolves those children and may throw its own exception if one is missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;
      TextView tvEmptySentence = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new MessengerInboxBinding((ConstraintLayout) rootView, cardDate, cardRecycler,
          cardSearch, emptyRecordLayout, etSearchMessage, guideline, imgCloud2, ivCross,
          ivDateBackward, ivDateForward, ivSearch, lvDays, rootContainer, progressBar, rvAllMessaged,
          binding_toolbar, tvDate, tvDay, tvEmptySentence, tvEmptySentenceRow, tvMonth, tvWeek);
    }
    // getResourceName gives the fully qualified name in package:type/entry form. For example, if
    // tv_day were missing, id still holds R.id.tv_day and the message ends with its name ending in
    // id/tv_day. It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails at bind time instead of later, at
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
