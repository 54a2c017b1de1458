/*
 * Binds the web reports fragment layout and exposes its twenty required child views as final
 * fields: cards, image and text views, two ConstraintLayouts, a LinearLayout and a RecyclerView.
 * inflate builds the tree from R.layout.fragment_web_reports_reborn and hands the root to bind.
 * bind checks each id in a fixed order, throws a NullPointerException naming the first absent one,
 * and otherwise passes every view to the private constructor, which only stores them.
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
 * Only holds references; it sets no visibility, text, adapter or listener on any view, so all such
 * state belongs to whoever uses the binding.
 */
public final class WebReportsBinding implements ViewBinding {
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
     * Bound from R.id.imgcloud2, so the field's capitalisation differs from the id when tracing it
     * back to the layout.
     */
    @NonNull
    public final ImageView imgCloud2;

    @NonNull
    public final AppCompatImageView ivDateBackward;

    @NonNull
    public final AppCompatImageView ivDateForward;

    @NonNull
    public final AppCompatImageView ivVideosViewed;

    @NonNull
    public final ConstraintLayout lvDays;

    @NonNull
    public final ConstraintLayout lvVideos;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDay;

    /**
     * Typed as plain TextView, like tvEmptysentenceRow2, so bind's cast accepts any TextView
     * there, while the other text fields require AppCompatTextView or a subclass.
     */
    @NonNull
    public final TextView tvEmptysentence2;

    @NonNull
    public final TextView tvEmptysentenceRow2;

    @NonNull
    public final AppCompatTextView tvHistory;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvVideosViewed;

    @NonNull
    public final AppCompatTextView tvVideosViewedCount;

    @NonNull
    public final AppCompatTextView tvWeek;

    /**
     * bind only finds this RecyclerView; it attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView webHistoryRv;

    /**
     * Parameter order must match the call at the end of bind. Many neighbouring parameters share a
     * type, so swapping two of them would still compile but would store the wrong view in a field.
     */
    private WebReportsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDate,
            @NonNull CardView cardRecycler, @NonNull CardView cardVideosViewed,
            @NonNull LinearLayout emptyRecordLayout, @NonNull ImageView imgCloud2,
            @NonNull AppCompatImageView ivDateBackward, @NonNull AppCompatImageView ivDateForward,
            @NonNull AppCompatImageView ivVideosViewed, @NonNull ConstraintLayout lvDays,
            @NonNull ConstraintLayout lvVideos, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvDay, @NonNull TextView tvEmptysentence2,
            @NonNull TextView tvEmptysentenceRow2, @NonNull AppCompatTextView tvHistory,
            @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvVideosViewed,
            @NonNull AppCompatTextView tvVideosViewedCount, @NonNull AppCompatTextView tvWeek,
            @NonNull RecyclerView webHistoryRv) {
        this.rootView = rootView;
        this.cardDate = cardDate;
        this.cardRecycler = cardRecycler;
        this.cardVideosViewed = cardVideosViewed;
        this.emptyRecordLayout = emptyRecordLayout;
        this.imgCloud2 = imgCloud2;
        this.ivDateBackward = ivDateBackward;
        this.ivDateForward = ivDateForward;
        this.ivVideosViewed = ivVideosViewed;
        this.lvDays = lvDays;
        this.lvVideos = lvVideos;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvEmptysentence2 = tvEmptysentence2;
        this.tvEmptysentenceRow2 = tvEmptysentenceRow2;
        this.tvHistory = tvHistory;
        this.tvMonth = tvMonth;
        this.tvVideosViewed = tvVideosViewed;
        this.tvVideosViewedCount = tvVideosViewedCount;
        this.tvWeek = tvWeek;
        this.webHistoryRv = webHistoryRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Forwards with no parent and no attaching, so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static WebReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebReportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the fragment's own root; attaching, when asked, is
        // done below so bind never receives the parent.
        View root = inflater.inflate(R.layout.fragment_web_reports_reborn, parent, false);
        // parent must be non-null whenever attachToParent is true, or parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree containing these ids. The root must be a ConstraintLayout, cast only
     * after all twenty lookups succeed.
     */
    @NonNull
    public static WebReportsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Each findChildViewById call searches rootView's descendants, and the first null leaves
        // this labeled block. For example, if lv_days and tv_week were both absent, the message
        // names only lv_days, since it is checked earlier.
        missingId: {
            id = R.id.card_date;
            CardView cardDate = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardDate == null) {
                break missingId;
            }

            id = R.id.card_recycler;
            CardView cardRecycler = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardRecycler == null) {
                break missingId;
            }

            id = R.id.card_videos_viewed;
            CardView cardVideosViewed = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVideosViewed == null) {
                break missingId;
            }

            id = R.id.emptyRecordLayout;
            LinearLayout emptyRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyRecordLayout == null) {
                break missingId;
            }

            id = R.id.imgcloud2;
            ImageView imgCloud2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCloud2 == null) {
                break missingId;
            }

            id = R.id.iv_date_backward;
            AppCompatImageView ivDateBackward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDateBackward == null) {
                break missingId;
            }

            id = R.id.iv_date_forward;
            AppCompatImageView ivDateForward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDateForward == null) {
                break missingId;
            }

            id = R.id.iv_videos_viewed;
            AppCompatImageView ivVideosViewed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideosViewed == null) {
                break missingId;
            }

            id = R.id.lv_days;
            ConstraintLayout lvDays = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lvDays == null) {
                break missingId;
            }

            id = R.id.lv_videos;
            ConstraintLayout lvVideos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lvVideos == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_emptysentence2;
            TextView tvEmptysentence2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptysentence2 == null) {
                break missingId;
            }

            id = R.id.tv_emptysentence_row2;
            TextView tvEmptysentenceRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptysentenceRow2 == null) {
                break missingId;
            }

            id = R.id.tv_history;
            AppCompatTextView tvHistory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_month;
            AppCompatTextView tvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_videos_viewed;
            AppCompatTextView tvVideosViewed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideosViewed == null) {
                break missingId;
            }

            id = R.id.tv_videos_viewed_count;
            AppCompatTextView tvVideosViewedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideosViewedCount == null) {
                break missingId;
            }

            id = R.id.tv_week;
            AppCompatTextView tvWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Unlike most ids here, this one is camel case, as is emptyRecordLayout; both the
            // lookup and the layout must use the same spelling.
            id = R.id.webHistoryRv;
            RecyclerView webHistoryRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (webHistoryRv == null) {
                break missingId;
            }

            // Reached only when every lookup found a view, so no field of the result is null.
            return new WebReportsBinding((ConstraintLayout) rootView, cardDate, cardRecycler,
                    cardVideosViewed, emptyRecordLayout, imgCloud2, ivDateBackward, ivDateForward,
                    ivVideosViewed, lvDays, lvVideos, tvDate, tvDay, tvEmptysentence2,
                    tvEmptysentenceRow2, tvHistory, tvMonth, tvVideosViewed, tvVideosViewedCount,
                    tvWeek, webHistoryRv);
        }
        // Converts the failing id into its resource name, in the form package:id/tv_week, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
