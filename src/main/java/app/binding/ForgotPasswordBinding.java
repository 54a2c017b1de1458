/*
 * Gives typed access to the five child views of a screen layout with an email field and a send
 * button, under a LinearLayout root. The one-argument inflate delegates to the three-argument
 * form. That form inflates detached, attaches if requested, and calls bind. bind resolves each
 * view by id in order, then either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.velralin.dashboard.R;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView usernameImage;

  private ForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout emailInput,
      @NonNull EditText etEmail, @NonNull ImageView logo, @NonNull Button sendBtn,
      @NonNull ImageView usernameImage) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.etEmail = etEmail;
    this.logo = logo;
    this.sendBtn = sendBtn;
    this.usernameImage = usernameImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller is expected to place it, for example as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind must receive;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Each step assigns id before the lookup, so the exception after the block always names the
    // view that broke out.
    int id;
    missingId: {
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

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.usernameImage;
      ImageView usernameImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (usernameImage == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ForgotPasswordBinding((LinearLayout) rootView, emailInput, etEmail, logo, sendBtn,
          usernameImage);
    }
    // Only reached by a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
