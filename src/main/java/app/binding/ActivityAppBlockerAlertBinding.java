/*
 * Gives typed access to the app-blocker alert layout: a ConstraintLayout root and fourteen views
 * under it, among them a card, four image views, two clickable-area layouts, a progress bar and
 * six text views. inflate builds the tree from the layout resource and hands it to bind. bind can
 * also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * throws on the first one absent, so an instance only exists when all fourteen were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityAppBlockerAlertBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind; it is cast to ConstraintLayout there, so a root of another
   * type fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAppData;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView clock;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Found by the lv_close id, while the close text is a separate view held in close; the same
   * split holds for sendAgainLayout and sendAgain.
   */
  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout sendAgainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView close;

  /**
   * Bound from the tv_desc id, so the layout must keep that id for this field to resolve.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView request;

  @NonNull
  public final AppCompatTextView sendAgain;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * argument has passed its null check.
   */
  private ActivityAppBlockerAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAppData, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView clock,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout closeLayout,
      @NonNull ConstraintLayout sendAgainLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView close, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView request,
      @NonNull AppCompatTextView sendAgain, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cardAppData = cardAppData;
    this.appIcon = appIcon;
    this.avatar = avatar;
    this.clock = clock;
    this.icon = icon;
    this.closeLayout = closeLayout;
    this.sendAgainLayout = sendAgainLayout;
    this.progressBar = progressBar;
    this.close = close;
    this.description = description;
    this.name = name;
    this.request = request;
    this.sendAgain = sendAgain;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAppBlockerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to supply layout params, and the root is added to it
   * afterwards when asked; with attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAppBlockerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_blocker_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks a required view fails here rather
    // than on first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityAppBlockerAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its id before searching, and any null breaks out of this labelled block to
    // the throw below, which names whatever id is held then; e.g. if iv_clock is absent, the block
    // exits after card_app_data, iv_app_icon and iv_avatar were found, with id still
    // R.id.iv_clock.
    missingId: {
      id = R.id.card_app_data;
      // The search covers the views under rootView; the cast assumes the layout declares
      // card_app_data as a CardView, and a different type gives ClassCastException instead of the
      // missing-view error.
      CardView cardAppData = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAppData == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      AppCompatImageView clock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lv_close;
      ConstraintLayout closeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.lv_send_again;
      ConstraintLayout sendAgainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendAgainLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView close = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_request;
      AppCompatTextView request = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      AppCompatTextView sendAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityAppBlockerAlertBinding((ConstraintLayout) rootView, cardAppData, appIcon,
          avatar, clock, icon, closeLayout, sendAgainLayout, progressBar, close, description,
          name, request, sendAgain, time);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException for a missing view even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
