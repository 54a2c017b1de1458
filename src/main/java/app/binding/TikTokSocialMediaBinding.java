/*
 * Wraps the activity_tik_tok_social_media view tree in typed fields. inflate builds the tree and
 * bind finds each required descendant by id and casts it. bind then returns a holder of final
 * fields, or throws naming the first id not found. The toolbar slot is itself a nested binding
 * made by passing the found view to SyncHeaderBinding.bind, so the header's children are checked
 * during this bind. The root ConstraintLayout is kept both as the private rootView behind getRoot
 * and as the public lvRoot.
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

public final class TikTokSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CardView fields come from ids card_date, card_recycler and card_search; the field
   * names reverse the word order.
   */
  @NonNull
  public final CardView dateCard;

  @NonNull
  public final CardView recyclerCard;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  /**
   * Typed as AppCompatEditText rather than EditText, so the view under et_search_message must be
   * that class or a subclass.
   */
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
   * Same object as rootView: bind assigns it by casting the root, with no child lookup.
   */
  @NonNull
  public final ConstraintLayout lvRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllMessaged;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.toolbar, and its
   * own fields reach that header's children.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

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
  public final AppCompatTextView tvWeek;

  /**
   * Private; bind passes the same root object twice, once as rootView and once as lvRoot.
   */
  private TikTokSocialMediaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dateCard,
      @NonNull CardView recyclerCard, @NonNull CardView searchCard,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText etSearchMessage,
      @NonNull Guideline guideline, @NonNull ImageView imgCloud2,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivDateBackward,
      @NonNull AppCompatImageView ivDateForward, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout lvDays, @NonNull ConstraintLayout lvRoot,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllMessaged,
      @NonNull SyncHeaderBinding toolbar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvEmptySentence2,
      @NonNull TextView tvEmptySentenceRow2, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.dateCard = dateCard;
    this.recyclerCard = recyclerCard;
    this.searchCard = searchCard;
    this.emptyRecordLayout = emptyRecordLayout;
    this.etSearchMessage = etSearchMessage;
    this.guideline = guideline;
    this.imgCloud2 = imgCloud2;
    this.ivCross = ivCross;
    this.ivDateBackward = ivDateBackward;
    this.ivDateForward = ivDateForward;
    this.ivSearch = ivSearch;
    this.lvDays = lvDays;
    this.lvRoot = lvRoot;
    this.progressBar = progressBar;
    this.rvAllMessaged = rvAllMessaged;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEmptySentence2 = tvEmptySentence2;
    this.tvEmptySentenceRow2 = tvEmptySentenceRow2;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikTokSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikTokSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here; addView below keeps the returned root as the layout's root, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_tik_tok_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in order and stops at the first missing one; a found view of the wrong class
   * fails its cast with ClassCastException instead.
   */
  @NonNull
  public static TikTokSocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_date;
      CardView dateCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      CardView recyclerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText etSearchMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchMessage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The id is spelled imgcloud2, all lower case, while the field is imgCloud2; renaming the id
      // in the layout requires changing this line too.
      id = R.id.imgcloud2;
      ImageView imgCloud2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloud2 == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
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

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lv_days;
      ConstraintLayout lvDays = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvDays == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException before the
      // remaining lookups run; id still holds lv_days, but no break happens before id is
      // reassigned.
      ConstraintLayout lvRoot = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_all_messaged;
      RecyclerView rvAllMessaged = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllMessaged == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Left as a plain View because it is only handed to SyncHeaderBinding.bind, which does its
      // own lookups and casts.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures inside the nested bind are not caught here, so they leave this method as thrown
      // by SyncHeaderBinding and never reach the missingId message below.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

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

      // tv_emptysentence2 and tv_emptysentence_row2 are two distinct ids, and both views are
      // required.
      id = R.id.tv_emptysentence2;
      TextView tvEmptySentence2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentence2 == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView tvEmptySentenceRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySentenceRow2 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The toolbar slot receives the nested header binding, not the toolbar View found above.
      return new TikTokSocialMediaBinding((ConstraintLayout) rootView, dateCard, recyclerCard,
          searchCard, emptyRecordLayout, etSearchMessage, guideline, imgCloud2, ivCross,
          ivDateBackward, ivDateForward, ivSearch, lvDays, lvRoot, progressBar, rvAllMessaged,
          binding_toolbar, tvDate, tvDay, tvEmptySentence2, tvEmptySentenceRow2, tvMonth, tvWeek);
    }
    // Reachable only by a break, with id naming the first missing view; for example, a layout
    // without tv_week ends the message with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
