/*
 * Binds the login screen built from activity_login to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds 29 required descendants by id and casts each to its
 * declared type. bind then wraps them, with the root, in a holder of final fields. A lookup that
 * returns null stops bind with a NullPointerException naming that id, so a partly filled binding
 * is never returned. Callers use getRoot as the content view and reach each control through the
 * public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.velralin.dashboard.R;

public final class LoginBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up but cast in bind, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass placed under continueBtn passes the
   * cast in bind.
   */
  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final AppCompatTextView description;

  /**
   * emailBtn, facebookBtn and googleBtn are ConstraintLayout containers, not Button views; bind
   * casts them as ConstraintLayout, so putting a Button under one of these ids would throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emailBtn;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final TextInputLayout emailInput;

  /**
   * Field names differ from their ids: etEmail is read from R.id.et_email and etPassword from
   * R.id.et_password.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ConstraintLayout facebookBtn;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final ConstraintLayout googleBtn;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout, but they are still views
   * with ids, so bind requires all three to exist just like visible controls.
   */
  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView inAppRv;

  @NonNull
  public final LinearLayout layEmailLogin;

  @NonNull
  public final LinearLayout layLoginMain;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout layOptions;

  /**
   * Found by id beneath the root rather than by casting the root, so it is a separate view from
   * getRoot even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ConstraintLayout logoLayout;

  /**
   * logoUiGroup and mainUiGroup are ConstraintLayout Group helpers; a visibility set on a group is
   * applied to every view it references in the layout.
   */
  @NonNull
  public final Group logoUiGroup;

  @NonNull
  public final Group mainUiGroup;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter
   * in field order.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView continueBtn,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout emailBtn,
      @NonNull ImageView emailImage, @NonNull TextInputLayout emailInput, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ConstraintLayout facebookBtn,
      @NonNull TextView forgotPasswordTv, @NonNull ConstraintLayout googleBtn,
      @NonNull Guideline guideline01, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView inAppRv, @NonNull LinearLayout layEmailLogin,
      @NonNull LinearLayout layLoginMain, @NonNull ConstraintLayout layMain,
      @NonNull LinearLayout layOptions, @NonNull ConstraintLayout login,
      @NonNull AppCompatImageView logo, @NonNull ImageView logo2,
      @NonNull ConstraintLayout logoLayout, @NonNull Group logoUiGroup, @NonNull Group mainUiGroup,
      @NonNull ImageView passwordIcon, @NonNull TextInputLayout passwordInput,
      @NonNull TextView privacyPolicyTv, @NonNull ProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.description = description;
    this.emailBtn = emailBtn;
    this.emailImage = emailImage;
    this.emailInput = emailInput;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookBtn = facebookBtn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.googleBtn = googleBtn;
    this.guideline01 = guideline01;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.inAppRv = inAppRv;
    this.layEmailLogin = layEmailLogin;
    this.layLoginMain = layLoginMain;
    this.layMain = layMain;
    this.layOptions = layOptions;
    this.login = login;
    this.logo = logo;
    this.logo2 = logo2;
    this.logoLayout = logoLayout;
    this.logoUiGroup = logoUiGroup;
    this.mainUiGroup = mainUiGroup;
    this.passwordIcon = passwordIcon;
    this.passwordInput = passwordInput;
    this.privacyPolicyTv = privacyPolicyTv;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; when attaching is asked for, addView below does it, so the
    // returned root is the layout's root and never parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, else this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one missing; a view present under an id
   * but of another class fails its cast with ClassCastException rather than the
   * NullPointerException below.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description;
      // The only lookup here typed as AppCompatTextView; the layout must place that class, or a
      // subclass, under this id.
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailBtn;
      ConstraintLayout emailBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      ConstraintLayout facebookBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      ConstraintLayout googleBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.guideline01;
      Guideline guideline01 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.in_app_rv;
      RecyclerView inAppRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (inAppRv == null) {
        break missingId;
      }

      id = R.id.lay_emailLogin;
      LinearLayout layEmailLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEmailLogin == null) {
        break missingId;
      }

      id = R.id.lay_login_main;
      LinearLayout layLoginMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLoginMain == null) {
        break missingId;
      }

      id = R.id.lay_main;
      ConstraintLayout layMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_options;
      LinearLayout layOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.login;
      ConstraintLayout login = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      ConstraintLayout logoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.logo_ui_group;
      Group logoUiGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (logoUiGroup == null) {
        break missingId;
      }

      id = R.id.main_ui_group;
      Group mainUiGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mainUiGroup == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      ImageView passwordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root is cast to ConstraintLayout only
      // here, so a root of another type throws ClassCastException after every child was found.
      return new LoginBinding((ConstraintLayout) rootView, continueBtn, description, emailBtn,
          emailImage, emailInput, etEmail, etPassword, facebookBtn, forgotPasswordTv, googleBtn,
          guideline01, guideline1, guideline2, inAppRv, layEmailLogin, layLoginMain, layMain,
          layOptions, login, logo, logo2, logoLayout, logoUiGroup, mainUiGroup, passwordIcon,
          passwordInput, privacyPolicyTv, progressBar, title);
    }
    // Control arrives here only through break missingId, with id holding the failing id;
    // getResourceName gives its package:type/entry name, so a missing title view yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
