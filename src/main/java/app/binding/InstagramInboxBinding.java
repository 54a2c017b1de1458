/*
 * Inflates or wraps the inbox screen layout and exposes its views as typed final fields, so
 * callers reach each child without repeated lookups. Both inflate overloads inflate
 * R.layout.activity_instagram_inbox and hand the root to bind. bind resolves twenty-one children
 * by id in a fixed order and stores the root itself as contentLayout. The toolbar child is not
 * kept as a view: it is passed to ToolbarBinding2.bind, and that result is nested in this binding.
 * The first null lookup aborts construction with a NullPointerException naming the missing id, so
 * no partly filled instance is ever returned.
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

public final class InstagramInboxBinding implements ViewBinding {
  /**
   * Holds the same object as contentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final CardView recyclerCard;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  @NonNull
  public final AppCompatEditText searchMessageInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView cloudImage;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView dateBackwardIcon;

  @NonNull
  public final AppCompatImageView dateForwardIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout daysLayout;

  /**
   * Not found by id: bind stores the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView messagesList;

  /**
   * Holds the binding built from the toolbar child, not the child view itself.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final TextView emptyTextPrimary;

  @NonNull
  public final TextView emptyTextSecondary;

  @NonNull
  public final AppCompatTextView monthText;

  @NonNull
  public final AppCompatTextView weekText;

  /**
   * Private, so bind is the only caller; it only stores references that bind has already checked
   * for null.
   */
  private InstagramInboxBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dateCard,
      @NonNull CardView recyclerCard, @NonNull CardView searchCard,
      @NonNull LinearLayout emptyRecordLayout, @NonNull AppCompatEditText searchMessageInput,
      @NonNull Guideline guideline, @NonNull ImageView cloudImage,
      @NonNull AppCompatImageView clearIcon, @NonNull AppCompatImageView dateBackwardIcon,
      @NonNull AppCompatImageView dateForwardIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout daysLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView messagesList,
      @NonNull ToolbarBinding2 toolbar, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView dayText, @NonNull TextView emptyTextPrimary,
      @NonNull TextView emptyTextSecondary, @NonNull AppCompatTextView monthText,
      @NonNull AppCompatTextView weekText) {
    this.rootView = rootView;
    this.dateCard = dateCard;
    this.recyclerCard = recyclerCard;
    this.searchCard = searchCard;
    this.emptyRecordLayout = emptyRecordLayout;
    this.searchMessageInput = searchMessageInput;
    this.guideline = guideline;
    this.cloudImage = cloudImage;
    this.clearIcon = clearIcon;
    this.dateBackwardIcon = dateBackwardIcon;
    this.dateForwardIcon = dateForwardIcon;
    this.searchIcon = searchIcon;
    this.daysLayout = daysLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.messagesList = messagesList;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.dayText = dayText;
    this.emptyTextPrimary = emptyTextPrimary;
    this.emptyTextSecondary = emptyTextSecondary;
    this.monthText = monthText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent, which is what bind needs; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_instagram_inbox, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so when attachToParent is true the root is already in parent before
    // any missing-view exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InstagramInboxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.card_date;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the implied cast throws ClassCastException if the view found is not a CardView.
      CardView dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      CardView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_search_message;
      AppCompatEditText searchMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (searchMessageInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView cloudImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudImage == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_date_backward;
      AppCompatImageView dateBackwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateBackwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_date_forward;
      AppCompatImageView dateForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateForwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.lv_days;
      ConstraintLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so id is not updated here; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first twelve lookups
      // have already run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_all_messaged;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed on to ToolbarBinding2.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so a missing toolbar is reported under R.id.toolbar; any
      // exception this call throws passes out of bind unchanged, since nothing here catches it.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;
      TextView emptyTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextPrimary == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView emptyTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextSecondary == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast again to match the
      // constructor's typed parameter.
      return new InstagramInboxBinding((ConstraintLayout) rootView, dateCard, recyclerCard,
          searchCard, emptyRecordLayout, searchMessageInput, guideline, cloudImage, clearIcon,
          dateBackwardIcon, dateForwardIcon, searchIcon, daysLayout, contentLayout, progressBar,
          messagesList, binding_toolbar, dateText, dayText, emptyTextPrimary, emptyTextSecondary,
          monthText, weekText);
    }
    // Example: if tv_month is absent, the nineteen lookups before it succeed, id is R.id.tv_month
    // when the break fires, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
