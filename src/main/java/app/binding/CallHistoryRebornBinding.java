/*
 * Holds typed references to the views of the activity_call_history_reborn layout so that callers
 * reach each child without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind finds every required child by its resource id beneath the root and wraps the toolbar
 * child in a ToolbarBinding2. It then hands all the results to the private constructor, which
 * stores them in final fields. If any child is absent, bind throws a NullPointerException naming
 * that child's resource, so a returned binding always has every field set.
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

/**
 * Every field is final and is set once in the constructor. Because the constructor is private,
 * instances come only from bind. The root is kept private and is reached through getRoot, the one
 * method the ViewBinding interface requires.
 */
public final class CallHistoryRebornBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout there. A root of any other type
   * fails with a ClassCastException before this object exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id card_date. This field and the eight card fields below it are each a CardView,
   * found by the card_ id that matches its name.
   */
  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardIncomingCalls;

  @NonNull
  public final CardView cardMissedCalls;

  @NonNull
  public final CardView cardMostMessaged;

  @NonNull
  public final CardView cardOutgoingCalls;

  @NonNull
  public final CardView cardRecycler;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardTalkTime;

  @NonNull
  public final CardView cardTotal;

  /**
   * dateTv, dateTv1 and dateTv2 map to ids spelled exactly the same. Most other fields map to ids
   * written with underscores instead.
   */
  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView dateTv1;

  @NonNull
  public final AppCompatTextView dateTv2;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  /**
   * Bound to id et_search_message. The field name reorders the id's words, so look for
   * et_search_message in the layout, not for this name.
   */
  @NonNull
  public final AppCompatEditText searchMessageEt;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn. It is still required
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound to id imgcloud2, which is all lowercase in the layout. It is typed as a plain ImageView,
   * so any ImageView subclass may sit at that id.
   */
  @NonNull
  public final ImageView imgCloud2;

  /**
   * The iv_ fields from here through ivWeb are typed AppCompatImageView. If the layout changes one
   * of them to a plain ImageView, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivDailyAvg;

  @NonNull
  public final AppCompatImageView ivDateBackward;

  @NonNull
  public final AppCompatImageView ivDateForward;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTalkTime;

  @NonNull
  public final AppCompatImageView ivVideosViewed;

  @NonNull
  public final AppCompatImageView ivWeb;

  /**
   * lvDays, lvTalkTime and lvVideos are nested ConstraintLayout containers bound to lv_days,
   * lv_talk_time and lv_videos.
   */
  @NonNull
  public final ConstraintLayout lvDays;

  @NonNull
  public final ConstraintLayout lvTalkTime;

  @NonNull
  public final ConstraintLayout lvVideos;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the RecyclerView bound to rv_all_call_logs. bind only finds it and sets neither an
   * adapter nor a layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvAllCallLogs;

  /**
   * Bound to id sms_main_layout. It is a separate field from rootView, so use getRoot, not this
   * field, to reach the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout smsMainLayout;

  @NonNull
  public final AppCompatImageView tiktokIcon;

  @NonNull
  public final AppCompatImageView tiktokIcon1;

  @NonNull
  public final AppCompatImageView tiktokIcon2;

  /**
   * Holds the object returned by ToolbarBinding2.bind for the view with id toolbar, not the view
   * itself. Children of that view are reached through this object.
   */
  @NonNull
  public final ToolbarBinding2 toolbarBinding;

  /**
   * The text fields from here to the end each bind to the snake_case form of their name, for
   * example tvIncomingCallsCount to tv_incoming_calls_count. This class never sets their text.
   */
  @NonNull
  public final AppCompatTextView tvAllMessages;

  @NonNull
  public final AppCompatTextView tvDailyAvg;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * tvEmptysentence2 and tvEmptysentenceRow2 are typed as plain TextView, unlike the
   * AppCompatTextView fields around them.
   */
  @NonNull
  public final TextView tvEmptysentence2;

  @NonNull
  public final TextView tvEmptysentenceRow2;

  @NonNull
  public final AppCompatTextView tvIncomingCallsCount;

  @NonNull
  public final AppCompatTextView tvMissedCallsCount;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMostMessaged;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  @NonNull
  public final AppCompatTextView tvOutgoingCallsCount;

  @NonNull
  public final AppCompatTextView tvTalkTime;

  @NonNull
  public final AppCompatTextView tvTalkTimeCount;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvVideosViewed;

  @NonNull
  public final AppCompatTextView tvWeb;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * The constructor stores each argument as given, without checks, and relies on bind having
   * rejected null for every one. The argument order must match the call in bind exactly. Many
   * parameters share a type, so a swap there still compiles but binds the wrong view.
   */
  private CallHistoryRebornBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
      @NonNull CardView cardIncomingCalls, @NonNull CardView cardMissedCalls,
      @NonNull CardView cardMostMessaged, @NonNull CardView cardOutgoingCalls,
      @NonNull CardView cardRecycler, @NonNull CardView cardSearch, @NonNull CardView cardTalkTime,
      @NonNull CardView cardTotal, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView dateTv1, @NonNull AppCompatTextView dateTv2,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText searchMessageEt,
      @NonNull Guideline guideline, @NonNull ImageView imgCloud2, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivDailyAvg, @NonNull AppCompatImageView ivDateBackward,
      @NonNull AppCompatImageView ivDateForward, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivTalkTime, @NonNull AppCompatImageView ivVideosViewed,
      @NonNull AppCompatImageView ivWeb, @NonNull ConstraintLayout lvDays,
      @NonNull ConstraintLayout lvTalkTime, @NonNull ConstraintLayout lvVideos,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllCallLogs,
      @NonNull ConstraintLayout smsMainLayout, @NonNull AppCompatImageView tiktokIcon,
      @NonNull AppCompatImageView tiktokIcon1, @NonNull AppCompatImageView tiktokIcon2,
      @NonNull ToolbarBinding2 toolbarBinding, @NonNull AppCompatTextView tvAllMessages,
      @NonNull AppCompatTextView tvDailyAvg, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvEmptysentence2,
      @NonNull TextView tvEmptysentenceRow2, @NonNull AppCompatTextView tvIncomingCallsCount,
      @NonNull AppCompatTextView tvMissedCallsCount, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvMostMessaged, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvNumber1,
      @NonNull AppCompatTextView tvNumber2, @NonNull AppCompatTextView tvOutgoingCallsCount,
      @NonNull AppCompatTextView tvTalkTime, @NonNull AppCompatTextView tvTalkTimeCount,
      @NonNull AppCompatTextView tvTotalCount, @NonNull AppCompatTextView tvVideosViewed,
      @NonNull AppCompatTextView tvWeb, @NonNull AppCompatTextView tvWeek) {
    // The assignments follow the parameter order. Adding a view takes five matching edits: a
    // field, a parameter, an assignment here, a lookup in bind and an argument in bind's
    // constructor call.
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardIncomingCalls = cardIncomingCalls;
    this.cardMissedCalls = cardMissedCalls;
    this.cardMostMessaged = cardMostMessaged;
    this.cardOutgoingCalls = cardOutgoingCalls;
    this.cardRecycler = cardRecycler;
    this.cardSearch = cardSearch;
    this.cardTalkTime = cardTalkTime;
    this.cardTotal = cardTotal;
    this.dateTv = dateTv;
    this.dateTv1 = dateTv1;
    this.dateTv2 = dateTv2;
    this.emptyRecordLayout = emptyRecordLayout;
    this.searchMessageEt = searchMessageEt;
    this.guideline = guideline;
    this.imgCloud2 = imgCloud2;
    this.ivCross = ivCross;
    this.ivDailyAvg = ivDailyAvg;
    this.ivDateBackward = ivDateBackward;
    this.ivDateForward = ivDateForward;
    this.ivSearch = ivSearch;
    this.ivTalkTime = ivTalkTime;
    this.ivVideosViewed = ivVideosViewed;
    this.ivWeb = ivWeb;
    this.lvDays = lvDays;
    this.lvTalkTime = lvTalkTime;
    this.lvVideos = lvVideos;
    this.progressBar = progressBar;
    this.rvAllCallLogs = rvAllCallLogs;
    this.smsMainLayout = smsMainLayout;
    this.tiktokIcon = tiktokIcon;
    this.tiktokIcon1 = tiktokIcon1;
    this.tiktokIcon2 = tiktokIcon2;
    this.toolbarBinding = toolbarBinding;
    this.tvAllMessages = tvAllMessages;
    this.tvDailyAvg = tvDailyAvg;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEmptysentence2 = tvEmptysentence2;
    this.tvEmptysentenceRow2 = tvEmptysentenceRow2;
    this.tvIncomingCallsCount = tvIncomingCallsCount;
    this.tvMissedCallsCount = tvMissedCallsCount;
    this.tvMonth = tvMonth;
    this.tvMostMessaged = tvMostMessaged;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvOutgoingCallsCount = tvOutgoingCallsCount;
    this.tvTalkTime = tvTalkTime;
    this.tvTalkTimeCount = tvTalkTimeCount;
    this.tvTotalCount = tvTotalCount;
    this.tvVideosViewed = tvVideosViewed;
    this.tvWeb = tvWeb;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than the View declared by
   * ViewBinding, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater therefore builds no layout
   * parameters for the root from a parent, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static CallHistoryRebornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds it to parent. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static CallHistoryRebornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters for
    // parent's type while still returning the inflated root. Attaching at this point would make
    // inflate return parent instead, which is not the layout root that bind expects.
    View root = inflater.inflate(io.velralin.dashboard.R.layout.activity_call_history_reborn, parent, false);
    // Attaching is a separate step after inflation, so bind always receives the layout's own root,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required id. When attachToParent was true, root
    // has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one produced by inflate.
   * Children are checked in the order of the statements below, and the first absent one decides
   * the error message.
   */
  @NonNull
  public static CallHistoryRebornBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup with its id.
    int id;
    // In this labeled block, each break missingId jumps past the block to the throw, while a full
    // run returns from inside it. The code after the block therefore runs only on failure, and id
    // then holds the id of the first child not found.
    missingId: {
      // id is assigned just before each lookup, so at any break it names the view whose lookup
      // just failed.
      id = io.velralin.dashboard.R.id.card_date;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      // Example: if card_date is found but card_incoming_calls is not, id is left at
      // R.id.card_incoming_calls. The thrown message then ends with that resource's full name.
      id = io.velralin.dashboard.R.id.card_incoming_calls;
      CardView cardIncomingCalls = ViewBindings.findChildViewById(rootView, id);
      if (cardIncomingCalls == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_missed_calls;
      CardView cardMissedCalls = ViewBindings.findChildViewById(rootView, id);
      if (cardMissedCalls == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_most_messaged;
      CardView cardMostMessaged = ViewBindings.findChildViewById(rootView, id);
      if (cardMostMessaged == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_outgoing_calls;
      CardView cardOutgoingCalls = ViewBindings.findChildViewById(rootView, id);
      if (cardOutgoingCalls == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_recycler;
      CardView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_talk_time;
      CardView cardTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkTime == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.card_total;
      CardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.dateTv1;
      AppCompatTextView dateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv1 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.dateTv2;
      AppCompatTextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.et_search_message;
      AppCompatEditText searchMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (searchMessageEt == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.imgcloud2;
      ImageView imgCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud2 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_daily_avg;
      AppCompatImageView ivDailyAvg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyAvg == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_date_backward;
      AppCompatImageView ivDateBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBackward == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_date_forward;
      AppCompatImageView ivDateForward = ViewBindings.findChildViewById(rootView, id);
      if (ivDateForward == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_talk_time;
      AppCompatImageView ivTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkTime == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_videos_viewed;
      AppCompatImageView ivVideosViewed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideosViewed == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.iv_web;
      AppCompatImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.lv_days;
      ConstraintLayout lvDays = ViewBindings.findChildViewById(rootView, id);
      if (lvDays == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.lv_talk_time;
      ConstraintLayout lvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (lvTalkTime == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.lv_videos;
      ConstraintLayout lvVideos = ViewBindings.findChildViewById(rootView, id);
      if (lvVideos == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.rv_all_call_logs;
      RecyclerView rvAllCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCallLogs == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.sms_main_layout;
      ConstraintLayout smsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsMainLayout == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tiktokIcon;
      AppCompatImageView tiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tiktokIcon1;
      AppCompatImageView tiktokIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon1 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tiktokIcon2;
      AppCompatImageView tiktokIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon2 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because it is only handed on to ToolbarBinding2.bind.
      // Its null check still runs first, so a missing toolbar is reported under id toolbar like
      // any other child.
      id = io.velralin.dashboard.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call sits outside the missingId checks, so anything it throws propagates directly
      // instead of through the throw below. id still holds R.id.toolbar until the next lookup
      // overwrites it.
      ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbar);

      id = io.velralin.dashboard.R.id.tv_all_messages;
      AppCompatTextView tvAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMessages == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_daily_avg;
      AppCompatTextView tvDailyAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAvg == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_emptysentence2;
      TextView tvEmptysentence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentence2 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_emptysentence_row2;
      TextView tvEmptysentenceRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow2 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_incoming_calls_count;
      AppCompatTextView tvIncomingCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallsCount == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_missed_calls_count;
      AppCompatTextView tvMissedCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedCallsCount == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_most_messaged;
      AppCompatTextView tvMostMessaged = ViewBindings.findChildViewById(rootView, id);
      if (tvMostMessaged == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_name1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_name2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_number1;
      AppCompatTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_number2;
      AppCompatTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_outgoing_calls_count;
      AppCompatTextView tvOutgoingCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingCallsCount == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_talk_time;
      AppCompatTextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_talk_time_count;
      AppCompatTextView tvTalkTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTimeCount == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_total_count;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_videos_viewed;
      AppCompatTextView tvVideosViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosViewed == null) {
        break missingId;
      }

      id = io.velralin.dashboard.R.id.tv_web;
      AppCompatTextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // This is the last lookup, so passing its check means every required child was found.
      id = io.velralin.dashboard.R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This is the only success path. The cast of rootView to ConstraintLayout happens only here,
      // after every lookup. A root of the wrong type that contains every id therefore throws a
      // ClassCastException, not the missing-view error.
      return new CallHistoryRebornBinding((ConstraintLayout) rootView, cardDate, cardIncomingCalls,
          cardMissedCalls, cardMostMessaged, cardOutgoingCalls, cardRecycler, cardSearch,
          cardTalkTime, cardTotal, dateTv, dateTv1, dateTv2, emptyRecordLayout, searchMessageEt,
          guideline, imgCloud2, ivCross, ivDailyAvg, ivDateBackward, ivDateForward, ivSearch,
          ivTalkTime, ivVideosViewed, ivWeb, lvDays, lvTalkTime, lvVideos, progressBar,
          rvAllCallLogs, smsMainLayout, tiktokIcon, tiktokIcon1, tiktokIcon2, toolbarBinding,
          tvAllMessages, tvDailyAvg, tvDate, tvDay, tvEmptysentence2, tvEmptysentenceRow2,
          tvIncomingCallsCount, tvMissedCallsCount, tvMonth, tvMostMessaged, tvName, tvName1,
          tvName2, tvNumber, tvNumber1, tvNumber2, tvOutgoingCallsCount, tvTalkTime,
          tvTalkTimeCount, tvTotalCount, tvVideosViewed, tvWeb, tvWeek);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, using
    // rootView's Resources. The name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended. For
    // example, when card_date is absent the message ends with :id/card_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
