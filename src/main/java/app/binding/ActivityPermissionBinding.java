/*
 * Binds the activity_permission layout: its root ConstraintLayout plus fourteen typed child views,
 * including image and text views, a Guideline, a nested ConstraintLayout and a ProgressBar. bind
 * locates each child by id beneath the given root. It either builds a complete instance or throws
 * on the first id it cannot find. inflate and inflateAttach inflate the layout resource and then
 * delegate to bind. An instance keeps only these references and shares no state with the other
 * binding classes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ActivityPermissionBinding implements ViewBinding {

    /**
     * The view passed to bind, returned by getRoot and used as the parent under which every child
     * field was found.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView appImageView;
    @NonNull
    public final AppCompatTextView appTextView;
    /**
     * Guideline is a View subclass, so it is looked up and null-checked like the other children
     * even though it only positions other views inside a ConstraintLayout.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView locationDesc;
    @NonNull
    public final AppCompatImageView locationPermissionIcon;
    @NonNull
    public final TextView locationPermissionTv;
    @NonNull
    public final ConstraintLayout allowPermissionLayout;
    @NonNull
    public final TextView notificationPermissionDesc;
    @NonNull
    public final AppCompatImageView notificationPermissionIcon;
    @NonNull
    public final TextView notificationPermissionTv;
    @NonNull
    public final AppCompatTextView permissionTitle;
    @NonNull
    public final TextView privacyPolicyTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView sendAgainTv;

    /**
     * Private, so bind is the only caller, and each argument has already been checked for null
     * before it arrives here.
     */
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull AppCompatImageView appImageView,
                                      @NonNull AppCompatTextView appTextView,
                                      @NonNull Guideline guideline,
                                      @NonNull TextView locationDesc,
                                      @NonNull AppCompatImageView locationPermissionIcon,
                                      @NonNull TextView locationPermissionTv,
                                      @NonNull ConstraintLayout allowPermissionLayout,
                                      @NonNull TextView notificationPermissionDesc,
                                      @NonNull AppCompatImageView notificationPermissionIcon,
                                      @NonNull TextView notificationPermissionTv,
                                      @NonNull AppCompatTextView permissionTitle,
                                      @NonNull TextView privacyPolicyTv,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull AppCompatTextView sendAgainTv) {
        this.rootLayout = rootLayout;
        this.appImageView = appImageView;
        this.appTextView = appTextView;
        this.guideline = guideline;
        this.locationDesc = locationDesc;
        this.locationPermissionIcon = locationPermissionIcon;
        this.locationPermissionTv = locationPermissionTv;
        this.allowPermissionLayout = allowPermissionLayout;
        this.notificationPermissionDesc = notificationPermissionDesc;
        this.notificationPermissionIcon = notificationPermissionIcon;
        this.notificationPermissionTv = notificationPermissionTv;
        this.permissionTitle = permissionTitle;
        this.privacyPolicyTv = privacyPolicyTv;
        this.progressBar = progressBar;
        this.sendAgainTv = sendAgainTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The narrowed return type lets callers use ConstraintLayout methods on the root without
        // casting.
        return rootLayout;
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View view) {
        // Tracks the id currently being resolved, so the exception after the block can name the
        // first missing one.
        int id;

        AppCompatImageView appImageView;
        AppCompatTextView appTextView;
        Guideline guideline;
        TextView locationDesc;
        AppCompatImageView locationPermissionIcon;
        TextView locationPermissionTv;
        ConstraintLayout allowPermissionLayout;
        TextView notificationPermissionDesc;
        AppCompatImageView notificationPermissionIcon;
        TextView notificationPermissionTv;
        AppCompatTextView permissionTitle;
        TextView privacyPolicyTv;
        ProgressBar progressBar;
        AppCompatTextView sendAgainTv;

        // The fourteen lookups run in declaration order and stop at the first null. For example,
        // if permission_title is missing, privacy_policy_tv, progressBar and tv_send_again are
        // never searched, and the message names only permission_title.
        missingId: {
            id = R.id.appCompatImageView;
            appImageView = ViewBindings.findChildViewById(view, id);
            if (appImageView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            appTextView = ViewBindings.findChildViewById(view, id);
            if (appTextView == null) {
                break missingId;
            }

            id = R.id.guideline;
            guideline = ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingId;
            }

            // The lookup follows the resource id loac_desc, not the field name locationDesc, so
            // renaming the field leaves this line valid, while renaming the id in the layout
            // requires changing it here.
            id = R.id.loac_desc;
            locationDesc = ViewBindings.findChildViewById(view, id);
            if (locationDesc == null) {
                break missingId;
            }

            id = R.id.location_permission_icon;
            locationPermissionIcon = ViewBindings.findChildViewById(view, id);
            if (locationPermissionIcon == null) {
                break missingId;
            }

            id = R.id.location_permission_tv;
            locationPermissionTv = ViewBindings.findChildViewById(view, id);
            if (locationPermissionTv == null) {
                break missingId;
            }

            // The field allowPermissionLayout maps to the id lv_allow_permission, so search by the
            // id, not the field name, when editing the layout.
            id = R.id.lv_allow_permission;
            allowPermissionLayout = ViewBindings.findChildViewById(view, id);
            if (allowPermissionLayout == null) {
                break missingId;
            }

            id = R.id.notification_permission_desc;
            notificationPermissionDesc = ViewBindings.findChildViewById(view, id);
            if (notificationPermissionDesc == null) {
                break missingId;
            }

            id = R.id.notification_permission_icon;
            notificationPermissionIcon = ViewBindings.findChildViewById(view, id);
            if (notificationPermissionIcon == null) {
                break missingId;
            }

            id = R.id.notification_permission_tv;
            notificationPermissionTv = ViewBindings.findChildViewById(view, id);
            if (notificationPermissionTv == null) {
                break missingId;
            }

            id = R.id.permission_title;
            permissionTitle = ViewBindings.findChildViewById(view, id);
            if (permissionTitle == null) {
                break missingId;
            }

            id = R.id.privacy_policy_tv;
            privacyPolicyTv = ViewBindings.findChildViewById(view, id);
            if (privacyPolicyTv == null) {
                break missingId;
            }

            // This layout uses the id progressBar, unlike progress_bar in the battery charging
            // binding, so each bind must keep the id spelling of its own layout.
            id = R.id.progressBar;
            progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            // tv_send_again is also looked up by the battery charging binding, which causes no
            // conflict because each lookup is confined to the children of the view passed in.
            id = R.id.tv_send_again;
            sendAgainTv = ViewBindings.findChildViewById(view, id);
            if (sendAgainTv == null) {
                break missingId;
            }

            // Runs only after all fourteen views are found. The cast fails with ClassCastException
            // if the root of the bound view is not a ConstraintLayout.
            return new ActivityPermissionBinding((ConstraintLayout) view, appImageView, appTextView, guideline, locationDesc, locationPermissionIcon, locationPermissionTv, allowPermissionLayout, notificationPermissionDesc, notificationPermissionIcon, notificationPermissionTv, permissionTitle, privacyPolicyTv, progressBar, sendAgainTv);
        }
        // Reached only through a break, when id still holds the failing lookup. getResourceName
        // turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated without parent layout params and
        // returned detached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params for the root.
        // Passing false here keeps the returned view as the root instead of parent.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        // A true flag with a null parent reaches addView on null, so callers attaching must supply
        // a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root after any attachment, so the returned binding's getRoot is the
        // same view just inflated.
        return bind(root);
    }
}
