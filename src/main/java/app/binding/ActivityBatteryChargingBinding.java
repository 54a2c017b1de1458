/*
 * Wraps the view tree of the activity_battery_charging layout so that callers reach its twelve
 * named child views through typed final fields instead of repeated lookups. Every instance comes
 * from bind, which looks up each child id under a given root. It either returns a fully populated
 * instance or throws on the first id it cannot find. inflate and inflateAttach first create the
 * root from the layout resource and then hand it to bind. An instance holds only these references,
 * so it stays tied to the one view tree it was bound to.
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

public final class ActivityBatteryChargingBinding implements ViewBinding {

    /**
     * The view passed to bind, kept private and exposed through getRoot. The child fields were all
     * found beneath this same object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardAppData;
    @NonNull
    public final AppCompatImageView ivAppIcon;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivClock;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final ConstraintLayout lvSendAgain;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRequest;
    @NonNull
    public final AppCompatTextView tvSendAgain;
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private, so bind is the only path to an instance, and every field is assigned a view that
     * already passed its null check.
     */
    private ActivityBatteryChargingBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull CardView cardAppData,
                                           @NonNull AppCompatImageView ivAppIcon,
                                           @NonNull AppCompatImageView ivAvatar,
                                           @NonNull AppCompatImageView ivClock,
                                           @NonNull AppCompatImageView ivIcon,
                                           @NonNull ConstraintLayout lvSendAgain,
                                           @NonNull ProgressBar progressBar,
                                           @NonNull AppCompatTextView tvDesc,
                                           @NonNull AppCompatTextView tvName,
                                           @NonNull AppCompatTextView tvRequest,
                                           @NonNull AppCompatTextView tvSendAgain,
                                           @NonNull AppCompatTextView tvTime) {
        this.rootLayout = rootLayout;
        this.cardAppData = cardAppData;
        this.ivAppIcon = ivAppIcon;
        this.ivAvatar = ivAvatar;
        this.ivClock = ivClock;
        this.ivIcon = ivIcon;
        this.lvSendAgain = lvSendAgain;
        this.progressBar = progressBar;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvRequest = tvRequest;
        this.tvSendAgain = tvSendAgain;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Declaring ConstraintLayout here is allowed because an override may narrow the View
        // return type declared by ViewBinding, so callers get the layout type without a cast.
        return rootLayout;
    }

    @NonNull
    public static ActivityBatteryChargingBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so when a lookup fails the exception after the
        // block names exactly that id.
        int id;

        CardView cardAppData;
        AppCompatImageView ivAppIcon;
        AppCompatImageView ivAvatar;
        AppCompatImageView ivClock;
        AppCompatImageView ivIcon;
        ConstraintLayout lvSendAgain;
        ProgressBar progressBar;
        AppCompatTextView tvDesc;
        AppCompatTextView tvName;
        AppCompatTextView tvRequest;
        AppCompatTextView tvSendAgain;
        AppCompatTextView tvTime;

        // Lookups run in a fixed order and stop at the first null, which breaks out of the block
        // to the throw. For example, if iv_clock is absent, iv_icon and every later id are never
        // searched.
        missingId: {
            id = R.id.card_app_data;
            cardAppData = ViewBindings.findChildViewById(view, id);
            if (cardAppData == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            ivAppIcon = ViewBindings.findChildViewById(view, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ivAvatar = ViewBindings.findChildViewById(view, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_clock;
            ivClock = ViewBindings.findChildViewById(view, id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.lv_send_again;
            lvSendAgain = ViewBindings.findChildViewById(view, id);
            if (lvSendAgain == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_request;
            tvRequest = ViewBindings.findChildViewById(view, id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tv_send_again;
            tvSendAgain = ViewBindings.findChildViewById(view, id);
            if (tvSendAgain == null) {
                break missingId;
            }

            id = R.id.tv_time;
            tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. Casting view throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityBatteryChargingBinding((ConstraintLayout) view, cardAppData, ivAppIcon, ivAvatar, ivClock, ivIcon, lvSendAgain, progressBar, tvDesc, tvName, tvRequest, tvSendAgain, tvTime);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name, so
        // the message shows which id was missing rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityBatteryChargingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryChargingBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent for the root without adding it yet, so the root's own layout attributes still
        // apply.
        View root = inflater.inflate(R.layout.activity_battery_charging, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // Adding the root by hand keeps root, not parent, as the view passed on, since inflating
        // with attach set to true would return parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, never parent, so every lookup is confined to
        // this layout's tree.
        return bind(root);
    }
}
