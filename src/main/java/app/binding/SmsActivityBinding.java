/*
 * Binds the message-list screen layout: cards for date, list and search, a search field with clear
 * and search icons, backward and forward date arrows with day, week, month and date labels, a
 * RecyclerView, a progress bar, an empty-record panel and a nested header binding. The inflate
 * overloads build the view tree and hand it to bind, which checks twenty-one ids in a fixed order.
 * Only when all are found does it call the private constructor, so no field is ever null. The
 * first absent id ends the search and is reported by resource name in a NullPointerException.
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

/**
 * View binding for the layout {@code activity_sms_psactivity}.
 */
public final class SmsActivityBinding implements ViewBinding {
  /**
   * Root view of the inflated layout.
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

  /**
   * Bound to the id imgcloud2.
   */
  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivDateBackward;

  @NonNull
  public final AppCompatImageView ivDateForward;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout lvDays;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllMessaged;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * Bound to the ids tv_emptysentence2 and, for the next field, tv_emptysentence_row2.
   */
  @NonNull
  public final TextView tvEmptySentence;

  @NonNull
  public final TextView tvEmptySentenceRow;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private, so instances come only from bind once all twenty-one lookups have succeeded and the
   * header binding has been built.
   */
  private SmsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
      @NonNull CardView cardRecycler, @NonNull CardView cardSearch,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull Guideline guideline, @NonNull ImageView imgCloud, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivDateBackward, @NonNull AppCompatImageView ivDateForward,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout lvDays,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllMessaged,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvEmptySentence,
      @NonNull TextView tvEmptySentenceRow, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.guideline = guideline;
    this.imgCloud = imgCloud;
    this.ivCross = ivCross;
    this.ivDateBackward = ivDateBackward;
    this.ivDateForward = ivDateForward;
    this.ivSearch = ivSearch;
    this.lvDays = lvDays;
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

  @NonNull
  public static SmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_psactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, and a null result breaks out with that id intact.
    // For example, if both iv_cross and tv_week were absent, the break happens at iv_cross, eighth
    // in order, and tv_week is never searched.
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
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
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
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar id was found. Any exception thrown by this nested call
      // propagates as it is and does not pass through the missing-id message below.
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

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SmsActivityBinding((ConstraintLayout) rootView, cardDate, cardRecycler, cardSearch,
          emptyRecordLayout, etSearchMessage, guideline, imgCloud, ivCross, ivDateBackward,
          ivDateForward, ivSearch, lvDays, progressBar, rvAllMessaged, binding_toolbar, tvDate,
          tvDay, tvEmptySentence, tvEmptySentenceRow, tvMonth, tvWeek);
    }
    // Reached only through a break, and converts the failing integer id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
