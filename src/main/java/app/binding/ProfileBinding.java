/*
 * Gives typed access to the profile fragment's views: name, email and phone inputs, two spinners,
 * account action text views and a progress bar. inflate builds R.layout.fragment_profile and
 * passes its root to bind. bind looks up each required child by id in constructor order and throws
 * a NullPointerException naming the first id it cannot find. Only the three-argument inflate
 * exists, so callers always give a parent, possibly null, and say whether to attach. Every
 * instance comes out of bind, and its references never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordBtn;

  /**
   * Found by id inside the root, so it is a different object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView deleteAccountBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The binding only finds the spinners; it sets no adapter or selection, so filling them is left
   * to the caller.
   */
  @NonNull
  public final Spinner languagesSpinner;

  @NonNull
  public final TextView manageSubscriptionBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner relationSpinner;

  @NonNull
  public final TextView restoreAccountBtn;

  @NonNull
  public final TextView tvBasicHeading;

  @NonNull
  public final TextView tvLanguageHeading;

  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView changePasswordBtn,
      @NonNull LinearLayout containerView, @NonNull TextView deleteAccountBtn,
      @NonNull TextView email, @NonNull ImageView emailIcon, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull Spinner languagesSpinner,
      @NonNull TextView manageSubscriptionBtn, @NonNull TextView name,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull Spinner relationSpinner, @NonNull TextView restoreAccountBtn,
      @NonNull TextView tvBasicHeading, @NonNull TextView tvLanguageHeading) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.containerView = containerView;
    this.deleteAccountBtn = deleteAccountBtn;
    this.email = email;
    this.emailIcon = emailIcon;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.languagesSpinner = languagesSpinner;
    this.manageSubscriptionBtn = manageSubscriptionBtn;
    this.name = name;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.relationSpinner = relationSpinner;
    this.restoreAccountBtn = restoreAccountBtn;
    this.tvBasicHeading = tvBasicHeading;
    this.tvLanguageHeading = tvLanguageHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the fragment layout's own root; a non-null parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaches only when asked; with attachToParent false the caller must add getRoot to a
      // container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labelled block by break with id holding the failing id; success
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // Lookups follow constructor order: if both changePasswordBtn and email were missing, only
      // changePasswordBtn would be named, because the first break stops further checks.
      id = R.id.changePasswordBtn;
      TextView changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      TextView deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.languagesSpinner;
      Spinner languagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinner == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionBtn;
      TextView manageSubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.name;
      // R.id.name and R.id.et_name are separate ids, so this TextView and the etName EditText are
      // different views.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relationSpinner;
      Spinner relationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationSpinner == null) {
        break missingId;
      }

      id = R.id.restoreAccountBtn;
      TextView restoreAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccountBtn == null) {
        break missingId;
      }

      id = R.id.tv_basic_heading;
      TextView tvBasicHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicHeading == null) {
        break missingId;
      }

      id = R.id.tv_language_heading;
      TextView tvLanguageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageHeading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new ProfileBinding((LinearLayout) rootView, changePasswordBtn, containerView,
          deleteAccountBtn, email, emailIcon, etEmail, etName, etPhoneNumber, languagesSpinner,
          manageSubscriptionBtn, name, profileImage, progressBar, relationSpinner,
          restoreAccountBtn, tvBasicHeading, tvLanguageHeading);
    }
    // The id left by the failing step is converted to its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
