/*
 * Binds the invite co-parent activity layout: inflate builds the view tree from its layout
 * resource, can attach it to a parent, and passes the result to bind. bind looks up fourteen child
 * views by id in a fixed order and wraps them in one immutable holder. It throws on the first view
 * that is absent, so any instance it returns has every field set. The toolbar is stored as a
 * nested SyncHeaderBinding built from the found toolbar view, not as a raw view. Callers read the
 * public fields directly and use getRoot as the view to install.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.velralin.dashboard.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so the
 * references never change after construction.
 */
public final class ActivityInviteCoParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout lvSendInvitation;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinner;

  /**
   * Nested binding for the header; its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final SyncHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvInvitation;

  @NonNull
  public final AppCompatTextView tvInvitationDes;

  @NonNull
  public final AppCompatTextView tvSendInvitation;

  /**
   * Only stores references; all lookup and null checking happen in bind before this runs.
   */
  private ActivityInviteCoParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout lvSendInvitation,
      @NonNull TextInputLayout nameTextInputLayout, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinner, @NonNull SyncHeaderBinding toolbar,
      @NonNull AppCompatTextView tvInvitation, @NonNull AppCompatTextView tvInvitationDes,
      @NonNull AppCompatTextView tvSendInvitation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.lvSendInvitation = lvSendInvitation;
    this.nameTextInputLayout = nameTextInputLayout;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvInvitation = tvInvitation;
    this.tvInvitationDes = tvInvitationDes;
    this.tvSendInvitation = tvSendInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it inflates with a null root, so no layout params are
   * generated from any container, and it never attaches.
   */
  @NonNull
  public static ActivityInviteCoParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, and
    // attachToRoot stays false. With true, inflate would return the parent, and bind would then
    // run on the parent instead of the inflated root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_invite_co_parent, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout, including one inflated elsewhere; the root must be
   * a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityInviteCoParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw, with id still holding the id that failed. For example, if et_email is absent, the
    // first two lookups succeed and id is R.id.et_email at the break, so the message names that
    // resource.
    missingId: {
      id = R.id.card_invite_parents;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv_send_invitation;
      ConstraintLayout lvSendInvitation =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvSendInvitation == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed non-null, so SyncHeaderBinding.bind never
      // receives null from here.
      SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

      id = R.id.tv_invitation;
      AppCompatTextView tvInvitation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invitation_des;
      AppCompatTextView tvInvitationDes =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationDes == null) {
        break missingId;
      }

      id = R.id.tv_send_invitation;
      AppCompatTextView tvSendInvitation =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendInvitation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityInviteCoParentBinding((ConstraintLayout) rootView, cardView,
          emailTextInputLayout, etEmail, etName, ivArrow, ivIcon, lvSendInvitation,
          nameTextInputLayout, progressBar, spinner, binding_toolbar, tvInvitation,
          tvInvitationDes, tvSendInvitation);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
