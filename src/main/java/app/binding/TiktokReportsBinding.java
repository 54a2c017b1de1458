/*
 * Binds a reports screen layout: cards for date, list and a viewed-videos counter, backward and
 * forward date arrows with day, week, month and date labels, a history heading above a
 * RecyclerView, and an empty-record panel with its texts. The inflate overloads build the view
 * tree and pass it to bind, which checks twenty ids in a fixed order. Only when every one is found
 * does it call the private constructor, so no field is ever null. The first absent id ends the
 * search and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * View binding for the layout {@code fragment_tiktoke_reports_reborn}.
 */
public final class TiktokReportsBinding implements ViewBinding {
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
  public final CardView cardVideosViewed;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  /**
   * Bound to the id imgcloud2.
   */
  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final AppCompatImageView ivDateBackward;

  @NonNull
  public final AppCompatImageView ivDateForward;

  @NonNull
  public final AppCompatImageView ivVideosViewed;

  /**
   * This and the next field are ConstraintLayouts found by id among the root's descendants,
   * separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout lvDays;

  @NonNull
  public final ConstraintLayout lvVideos;

  /**
   * Bound to the id tiktokHistoryRv, the one RecyclerView in this binding.
   */
  @NonNull
  public final RecyclerView tiktokHistoryRv;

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
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvVideosViewed;

  /**
   * A separate text view from tvVideosViewed; both ids must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvVideosViewedCount;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private, so instances come only from bind once all twenty lookups have returned non-null
   * views.
   */
  private TiktokReportsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
      @NonNull CardView cardRecycler, @NonNull CardView cardVideosViewed,
      @NonNull LinearLayout emptyRecordLayout, @NonNull ImageView imgCloud,
      @NonNull AppCompatImageView ivDateBackward, @NonNull AppCompatImageView ivDateForward,
      @NonNull AppCompatImageView ivVideosViewed, @NonNull ConstraintLayout lvDays,
      @NonNull ConstraintLayout lvVideos, @NonNull RecyclerView tiktokHistoryRv,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay,
      @NonNull TextView tvEmptySentence, @NonNull TextView tvEmptySentenceRow,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvVideosViewed, @NonNull AppCompatTextView tvVideosViewedCount,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardRecycler = cardRecycler;
    this.cardVideosViewed = cardVideosViewed;
    this.emptyRecordLayout = emptyRecordLayout;
    this.imgCloud = imgCloud;
    this.ivDateBackward = ivDateBackward;
    this.ivDateForward = ivDateForward;
    this.ivVideosViewed = ivVideosViewed;
    this.lvDays = lvDays;
    this.lvVideos = lvVideos;
    this.tiktokHistoryRv = tiktokHistoryRv;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEmptySentence = tvEmptySentence;
    this.tvEmptySentenceRow = tvEmptySentenceRow;
    this.tvHistory = tvHistory;
    this.tvMonth = tvMonth;
    this.tvVideosViewed = tvVideosViewed;
    this.tvVideosViewedCount = tvVideosViewedCount;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tiktoke_reports_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokReportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, and a null result breaks out with that id intact.
    // For example, if both lv_videos and tv_history were absent, the break happens at lv_videos,
    // tenth in order, and tv_history is never searched.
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

      id = R.id.card_videos_viewed;
      CardView cardVideosViewed = ViewBindings.findChildViewById(rootView, id);
      if (cardVideosViewed == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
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

      id = R.id.iv_videos_viewed;
      AppCompatImageView ivVideosViewed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideosViewed == null) {
        break missingId;
      }

      id = R.id.lv_days;
      ConstraintLayout lvDays = ViewBindings.findChildViewById(rootView, id);
      if (lvDays == null) {
        break missingId;
      }

      id = R.id.lv_videos;
      ConstraintLayout lvVideos = ViewBindings.findChildViewById(rootView, id);
      if (lvVideos == null) {
        break missingId;
      }

      // Unlike most ids here, this one uses camel case, and the lookup must match the layout's id
      // exactly.
      id = R.id.tiktokHistoryRv;
      RecyclerView tiktokHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (tiktokHistoryRv == null) {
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
      TextView tvEmptySentence = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_videos_viewed;
      AppCompatTextView tvVideosViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosViewed == null) {
        break missingId;
      }

      id = R.id.tv_videos_viewed_count;
      AppCompatTextView tvVideosViewedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosViewedCount == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new TiktokReportsBinding((ConstraintLayout) rootView, cardDate, cardRecycler,
          cardVideosViewed, emptyRecordLayout, imgCloud, ivDateBackward, ivDateForward,
          ivVideosViewed, lvDays, lvVideos, tiktokHistoryRv, tvDate, tvDay, tvEmptySentence,
          tvEmptySentenceRow, tvHistory, tvMonth, tvVideosViewed, tvVideosViewedCount, tvWeek);
    }
    // Reached only through a break, and converts the failing integer id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
