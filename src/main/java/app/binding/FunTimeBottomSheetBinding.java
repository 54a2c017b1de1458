/*
 * Binds the cus_fun_time_bottom_sheet_layout layout: seven cards with matching text views, a
 * select-days card, save and week-days containers, and further text views become public final
 * fields of one object. inflate builds the tree and delegates to bind. bind resolves each child by
 * ID, stops at the first one that is absent, and only then calls the private constructor. Only a
 * three-argument inflate exists here, so callers always state a parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class FunTimeBottomSheetBinding implements ViewBinding {
  /**
   * No field exposes the root under a layout ID, so getRoot is the only access to it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * card1 to card7 pair with card1Text to card7Text by number. The pairing exists only in the
   * names; bind looks up each view independently.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final CardView cardSelectDays;

  /**
   * Field names differ from their IDs: saveLayout comes from lv_save, weekDaysLayout from
   * lv_week_days, and the text fields from tv_ IDs.
   */
  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ConstraintLayout weekDaysLayout;

  @NonNull
  public final AppCompatTextView applyText;

  @NonNull
  public final AppCompatTextView card1Text;

  @NonNull
  public final AppCompatTextView card2Text;

  @NonNull
  public final AppCompatTextView card3Text;

  @NonNull
  public final AppCompatTextView card4Text;

  @NonNull
  public final AppCompatTextView card5Text;

  @NonNull
  public final AppCompatTextView card6Text;

  @NonNull
  public final AppCompatTextView card7Text;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView selectTimeInWeekText;

  /**
   * Stores the references unchanged. bind is the only caller and has already verified that each
   * one is non-null.
   */
  private FunTimeBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull CardView card7,
      @NonNull CardView cardSelectDays, @NonNull ConstraintLayout saveLayout,
      @NonNull ConstraintLayout weekDaysLayout, @NonNull AppCompatTextView applyText,
      @NonNull AppCompatTextView card1Text, @NonNull AppCompatTextView card2Text,
      @NonNull AppCompatTextView card3Text, @NonNull AppCompatTextView card4Text,
      @NonNull AppCompatTextView card5Text, @NonNull AppCompatTextView card6Text,
      @NonNull AppCompatTextView card7Text, @NonNull AppCompatTextView detailsText,
      @NonNull AppCompatTextView selectTimeInWeekText) {
    this.root = root;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.cardSelectDays = cardSelectDays;
    this.saveLayout = saveLayout;
    this.weekDaysLayout = weekDaysLayout;
    this.applyText = applyText;
    this.card1Text = card1Text;
    this.card2Text = card2Text;
    this.card3Text = card3Text;
    this.card4Text = card4Text;
    this.card5Text = card5Text;
    this.card6Text = card6Text;
    this.card7Text = card7Text;
    this.detailsText = detailsText;
    this.selectTimeInWeekText = selectTimeInWeekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it without a check.
   */
  @NonNull
  public static FunTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while still deriving its layout params
    // from parent. Attaching here would hand parent to bind and break the root cast.
    View root = inflater.inflate(R.layout.cus_fun_time_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical ID order, so if card3 and tv_details are both absent, the error
   * names card3 only.
   */
  @NonNull
  public static FunTimeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      CardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card_select_days;
      CardView cardSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectDays == null) {
        break missingId;
      }

      // lv_save must resolve to a ConstraintLayout. Any other view class under that ID throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.lv_save;
      ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.lv_week_days;
      ConstraintLayout weekDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.tv_card1;
      AppCompatTextView card1Text = ViewBindings.findChildViewById(rootView, id);
      if (card1Text == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      AppCompatTextView card2Text = ViewBindings.findChildViewById(rootView, id);
      if (card2Text == null) {
        break missingId;
      }

      id = R.id.tv_card3;
      AppCompatTextView card3Text = ViewBindings.findChildViewById(rootView, id);
      if (card3Text == null) {
        break missingId;
      }

      id = R.id.tv_card4;
      AppCompatTextView card4Text = ViewBindings.findChildViewById(rootView, id);
      if (card4Text == null) {
        break missingId;
      }

      id = R.id.tv_card5;
      AppCompatTextView card5Text = ViewBindings.findChildViewById(rootView, id);
      if (card5Text == null) {
        break missingId;
      }

      id = R.id.tv_card6;
      AppCompatTextView card6Text = ViewBindings.findChildViewById(rootView, id);
      if (card6Text == null) {
        break missingId;
      }

      id = R.id.tv_card7;
      AppCompatTextView card7Text = ViewBindings.findChildViewById(rootView, id);
      if (card7Text == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_select_time_in_week;
      AppCompatTextView selectTimeInWeekText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeInWeekText == null) {
        break missingId;
      }

      // All twenty lookups have succeeded. The root is cast only here, so a root that is not a
      // ConstraintLayout fails after every child was found.
      return new FunTimeBottomSheetBinding((ConstraintLayout) rootView, card1, card2, card3, card4,
          card5, card6, card7, cardSelectDays, saveLayout, weekDaysLayout, applyText, card1Text,
          card2Text, card3Text, card4Text, card5Text, card6Text, card7Text, detailsText,
          selectTimeInWeekText);
    }
    // Converts the ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
