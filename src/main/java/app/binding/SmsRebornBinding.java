/*
 * Holds typed references to the views of the activity_sms_reborn layout, including a nested
 * binding for its toolbar. The one-argument inflate forwards to the three-argument form with no
 * parent, and that form inflates the layout resource and hands the tree to bind. bind resolves
 * each child id in a fixed order and either returns a complete, immutable instance or throws,
 * naming the first id it could not find. The toolbar is handled differently from the other
 * children: bind finds it as a plain View, passes it to SyncHeaderBinding.bind, and stores the
 * result of that call.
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
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * class.
 */
public final class SmsRebornBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast rootView here and to rootLayout, so both fields refer
   * to one ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardMostMessaged;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardTotal;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText etSearchMessage;

  @NonNull
  public final Guideline guideline;

  /**
   * The field names do not always match their ids in case: imgCloud2 is bound from imgcloud2, and
   * tvEmptySentence2 from tv_emptysentence2. Renaming an id in the layout means editing the R.id
   * reference in bind, not the field.
   */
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
   * Public alias of the root view. It is the cast rootView rather than a looked-up child, so it
   * never causes the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllMessaged;

  @NonNull
  public final RecyclerView rvMostMessaged;

  /**
   * Holds the SyncHeaderBinding built from the toolbar view, not the toolbar view itself. The
   * toolbar's own children are reached through this nested binding.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllMessages;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvEmptySentence2;

  @NonNull
  public final TextView tvEmptySentenceRow2;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMostMessaged;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private, so instances come only from bind, which has already rejected every null view. The
   * constructor stores the arguments as given and does no checks.
   */
  private SmsRebornBinding(@NonNull ConstraintLayout rootContainer, @NonNull CardView cardDate,
      @NonNull CardView cardMostMessaged, @NonNull CardView cardRecycler,
      @NonNull CardView cardSearch, @NonNull CardView cardTotal,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull Guideline guideline, @NonNull ImageView imgCloud2,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivDateBackward,
      @NonNull AppCompatImageView ivDateForward, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout lvDays, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllMessaged,
      @NonNull RecyclerView rvMostMessaged, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvAllMessages, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvEmptySentence2,
      @NonNull TextView tvEmptySentenceRow2, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvMostMessaged, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvWeek) {
    this.rootContainer = rootContainer;
    this.cardDate = cardDate;
    this.cardMostMessaged = cardMostMessaged;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.cardTotal = cardTotal;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.guideline = guideline;
    this.imgCloud2 = imgCloud2;
    this.ivCross = ivCross;
    this.ivDateBackward = ivDateBackward;
    this.ivDateForward = ivDateForward;
    this.ivSearch = ivSearch;
    this.lvDays = lvDays;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.rvAllMessaged = rvAllMessaged;
    this.rvMostMessaged = rvMostMessaged;
    this.toolbar = toolbar;
    this.tvAllMessages = tvAllMessages;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEmptySentence2 = tvEmptySentence2;
    this.tvEmptySentenceRow2 = tvEmptySentenceRow2;
    this.tvMonth = tvMonth;
    this.tvMostMessaged = tvMostMessaged;
    this.tvTotalCount = tvTotalCount;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  /**
   * Passes a null parent and attachToParent false. The inflated root therefore gets no layout
   * params from a parent and is never added to one, and the caller decides where the view goes.
   */
  @NonNull
  public static SmsRebornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so a non-null parent still
   * supplies layout params while this method does the addView itself before binding.
   */
  @NonNull
  public static SmsRebornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first null ends the search. For example, if lv_days
   * is missing, the later ids from progress_bar through tv_week are never searched, and the error
   * names lv_days.
   */
  @NonNull
  public static SmsRebornBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // This labeled block is the only way to reach the throw below. Success returns from inside it,
    // and each failed null check leaves with break while id still holds the id that failed.
    missingId: {
      id = R.id.card_date;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is assigned to the declared type, so a view of another class fails with
      // ClassCastException rather than with the missing-view error.
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_most_messaged;
      CardView cardMostMessaged = ViewBindings.findChildViewById(rootView, id);
      if (cardMostMessaged == null) {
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

      id = R.id.card_total;
      CardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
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

      // rootView is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, after the first fourteen lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.rv_most_messaged;
      RecyclerView rvMostMessaged = ViewBindings.findChildViewById(rootView, id);
      if (rvMostMessaged == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed only as View, because its sole use is the SyncHeaderBinding.bind call below. A null
      // here is reported under R.id.toolbar, like any other missing child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding runs immediately, in the middle of the sequence. Anything
      // SyncHeaderBinding.bind throws propagates from here before tv_all_messages and the ids
      // after it are searched.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_all_messages;
      AppCompatTextView tvAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMessages == null) {
        break missingId;
      }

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
      TextView tvEmptySentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow2 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_most_messaged;
      AppCompatTextView tvMostMessaged = ViewBindings.findChildViewById(rootView, id);
      if (tvMostMessaged == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The constructor receives
      // binding_toolbar in the toolbar position, not the raw toolbar view, and rootView is cast
      // again for rootContainer.
      return new SmsRebornBinding((ConstraintLayout) rootView, cardDate, cardMostMessaged,
          cardRecycler, cardSearch, cardTotal, emptyRecordLayout, etSearchMessage, guideline,
          imgCloud2, ivCross, ivDateBackward, ivDateForward, ivSearch, lvDays, rootLayout,
          progressBar, rvAllMessaged, rvMostMessaged, binding_toolbar, tvAllMessages, tvDate, tvDay,
          tvEmptySentence2, tvEmptySentenceRow2, tvMonth, tvMostMessaged, tvTotalCount, tvWeek);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name, so the
    // message ends with something like id/lv_days rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException during bind. No instance with a missing view
    // is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
