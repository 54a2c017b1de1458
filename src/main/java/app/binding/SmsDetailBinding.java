/*
 * Binds the back icon, profile image, RecyclerView and name text of the activity_smsdetail_reborn
 * layout to typed fields. Both inflate paths end in bind, which finds the four children by id and
 * throws an exception naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * All four fields are final and set once in the private constructor, so a binding always refers to
 * a single view tree.
 */
public final class SmsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RecyclerView rvSmsDetail;

  @NonNull
  public final AppCompatTextView tvName;

  private SmsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView ivProfile,
      @NonNull RecyclerView rvSmsDetail, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.ivProfile = ivProfile;
    this.rvSmsDetail = rvSmsDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. When attachToParent is true
    // the root is added to the parent afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_smsdetail_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsDetailBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id still set for the error below.
    int id;
    // Order decides the message: if back_icon is found and iv_profile is missing, id holds
    // iv_profile when the block is left.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rv_sms_detail;
      RecyclerView rvSmsDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSmsDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException, even after all four lookups succeed.
      return new SmsDetailBinding((ConstraintLayout) rootView, backIcon, ivProfile, rvSmsDetail,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
