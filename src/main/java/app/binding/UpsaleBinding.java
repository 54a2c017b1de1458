package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Binds R.layout.upsale.
 */
public final class UpsaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView greetingText;

  @NonNull
  public final AppCompatTextView periodText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView savingsText;

  private UpsaleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView greetingText, @NonNull AppCompatTextView periodText, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView savingsText) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.greetingText = greetingText;
    this.periodText = periodText;
    this.priceText = priceText;
    this.savingsText = savingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discount_text;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      AppCompatTextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.period_text;
      AppCompatTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.savings_text;
      AppCompatTextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      return new UpsaleBinding((ConstraintLayout) rootView, discountText, greetingText, periodText, priceText, savingsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
