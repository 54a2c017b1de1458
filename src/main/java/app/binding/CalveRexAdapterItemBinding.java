/*
 * Holds typed references to the views of the co_parents_reborn_adapter_item layout, so callers can
 * reach them without looking up ids again. An instance comes either from inflate, which builds the
 * view tree from the layout resource and passes it to bind, or from bind called directly on a tree
 * that is already inflated. bind resolves each child id in turn and throws at the first one it
 * cannot find, naming that id's resource. The private constructor runs only after every lookup has
 * succeeded. Every field is final and set once, so an instance never changes after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Implements ViewBinding, so generic code can get the inflated root through getRoot without
 * knowing the concrete class.
 */
public final class CalveRexAdapterItemBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast rootView here and to rootLayout, so both fields refer
   * to one ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final CardView cardInviteParents;

  @NonNull
  public final CardView cardParentType;

  @NonNull
  public final CardView cardTypePending;

  @NonNull
  public final AppCompatImageView ivExtend;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout lvRevoke;

  @NonNull
  public final CardView lvSave;

  @NonNull
  public final ConstraintLayout lvSwitches;

  /**
   * Public alias of the root view. It is the cast rootView itself rather than a looked-up child,
   * so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * One of four SwitchCompat fields. Each has a tvName label field with the matching suffix, and
   * bind looks up every switch and every label separately by its own id.
   */
  @NonNull
  public final SwitchCompat switchAllDevices;

  @NonNull
  public final SwitchCompat switchEmailNotifications;

  @NonNull
  public final SwitchCompat switchProductsUpdates;

  @NonNull
  public final SwitchCompat switchPushNotifications;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvNameAllDevices;

  @NonNull
  public final AppCompatTextView tvNameEmailNotifications;

  @NonNull
  public final AppCompatTextView tvNameProductsUpdates;

  @NonNull
  public final AppCompatTextView tvNamePushNotifications;

  @NonNull
  public final AppCompatTextView tvRevoke;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypePending;

  /**
   * Private, so instances come only from bind, which has already rejected any null view. The
   * constructor stores the references as given and does no checks of its own.
   */
  private CalveRexAdapterItemBinding(@NonNull ConstraintLayout rootContainer,
      @NonNull CardView cardInviteParents, @NonNull CardView cardParentType,
      @NonNull CardView cardTypePending, @NonNull AppCompatImageView ivExtend,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout lvRevoke,
      @NonNull CardView lvSave, @NonNull ConstraintLayout lvSwitches,
      @NonNull ConstraintLayout rootLayout, @NonNull SwitchCompat switchAllDevices,
      @NonNull SwitchCompat switchEmailNotifications, @NonNull SwitchCompat switchProductsUpdates,
      @NonNull SwitchCompat switchPushNotifications, @NonNull AppCompatTextView tvContactName,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvNameAllDevices,
      @NonNull AppCompatTextView tvNameEmailNotifications,
      @NonNull AppCompatTextView tvNameProductsUpdates,
      @NonNull AppCompatTextView tvNamePushNotifications, @NonNull AppCompatTextView tvRevoke,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvTypePending) {
    this.rootContainer = rootContainer;
    this.cardInviteParents = cardInviteParents;
    this.cardParentType = cardParentType;
    this.cardTypePending = cardTypePending;
    this.ivExtend = ivExtend;
    this.ivIcon = ivIcon;
    this.lvRevoke = lvRevoke;
    this.lvSave = lvSave;
    this.lvSwitches = lvSwitches;
    this.rootLayout = rootLayout;
    this.switchAllDevices = switchAllDevices;
    this.switchEmailNotifications = switchEmailNotifications;
    this.switchProductsUpdates = switchProductsUpdates;
    this.switchPushNotifications = switchPushNotifications;
    this.tvContactName = tvContactName;
    this.tvEmail = tvEmail;
    this.tvNameAllDevices = tvNameAllDevices;
    this.tvNameEmailNotifications = tvNameEmailNotifications;
    this.tvNameProductsUpdates = tvNameProductsUpdates;
    this.tvNamePushNotifications = tvNamePushNotifications;
    this.tvRevoke = tvRevoke;
    this.tvSave = tvSave;
    this.tvType = tvType;
    this.tvTypePending = tvTypePending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  /**
   * Inflates with attachToRoot set to false even when attachToParent is true. The inflater can
   * then still use parent to build the root's layout params, while this method does the addView
   * itself before binding the new tree.
   */
  @NonNull
  public static CalveRexAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_parents_reborn_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order. For example, if the tree contains card_invite_parents
   * through iv_extend but has no iv_icon, the checks stop at iv_icon and the exception names it;
   * the later ids are never searched.
   */
  @NonNull
  public static CalveRexAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // This labeled block is the only way to reach the throw below. A successful run returns from
    // inside it, and each failed null check leaves it with break while id still holds the id that
    // failed.
    missingId: {
      id = R.id.card_invite_parents;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is assigned to the declared type, so a view of a different class fails
      // with ClassCastException instead of the missing-view error.
      CardView cardInviteParents = ViewBindings.findChildViewById(rootView, id);
      if (cardInviteParents == null) {
        break missingId;
      }

      id = R.id.card_parent_type;
      CardView cardParentType = ViewBindings.findChildViewById(rootView, id);
      if (cardParentType == null) {
        break missingId;
      }

      id = R.id.card_type_pending;
      CardView cardTypePending = ViewBindings.findChildViewById(rootView, id);
      if (cardTypePending == null) {
        break missingId;
      }

      id = R.id.iv_extend;
      AppCompatImageView ivExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv_revoke;
      ConstraintLayout lvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (lvRevoke == null) {
        break missingId;
      }

      id = R.id.lv_save;
      CardView lvSave = ViewBindings.findChildViewById(rootView, id);
      if (lvSave == null) {
        break missingId;
      }

      id = R.id.lv_switches;
      ConstraintLayout lvSwitches = ViewBindings.findChildViewById(rootView, id);
      if (lvSwitches == null) {
        break missingId;
      }

      // rootView is cast here, not looked up. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException, and only after the first eight lookups have already passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.switch_all_devices;
      SwitchCompat switchAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (switchAllDevices == null) {
        break missingId;
      }

      id = R.id.switch_email_notifications;
      SwitchCompat switchEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailNotifications == null) {
        break missingId;
      }

      id = R.id.switch_products_updates;
      SwitchCompat switchProductsUpdates = ViewBindings.findChildViewById(rootView, id);
      if (switchProductsUpdates == null) {
        break missingId;
      }

      id = R.id.switch_push_notifications;
      SwitchCompat switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name_all_devices;
      AppCompatTextView tvNameAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAllDevices == null) {
        break missingId;
      }

      id = R.id.tv_name_email_notifications;
      AppCompatTextView tvNameEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEmailNotifications == null) {
        break missingId;
      }

      id = R.id.tv_name_products_updates;
      AppCompatTextView tvNameProductsUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductsUpdates == null) {
        break missingId;
      }

      id = R.id.tv_name_push_notifications;
      AppCompatTextView tvNamePushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePushNotifications == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      AppCompatTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_pending;
      AppCompatTextView tvTypePending = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePending == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. rootView is cast again for
      // rootContainer, which gives the same object as rootLayout.
      return new CalveRexAdapterItemBinding((ConstraintLayout) rootView, cardInviteParents,
          cardParentType, cardTypePending, ivExtend, ivIcon, lvRevoke, lvSave, lvSwitches,
          rootLayout, switchAllDevices, switchEmailNotifications, switchProductsUpdates,
          switchPushNotifications, tvContactName, tvEmail, tvNameAllDevices,
          tvNameEmailNotifications, tvNameProductsUpdates, tvNamePushNotifications, tvRevoke, tvSave,
          tvType, tvTypePending);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name, so the
    // message ends with something like id/iv_icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here, at bind time, as a NullPointerException. Callers therefore never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
