/*
 * Wraps one inflated category item layout and exposes its fourteen required child views, three
 * cards with their paired icon and text views plus a menu icon, app icon, name and description, as
 * final fields. Callers enter through inflate, which builds the tree from
 * R.layout.categories_reborn_item and passes its root to bind, or call bind on an existing view.
 * bind looks up each child by id in a fixed order, stops at the first one absent, and otherwise
 * calls the private constructor, which only stores the references. Nothing is reassigned
 * afterwards, so an instance stays tied to the one view tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

/**
 * Instances come only from bind, since the constructor is private; holding one keeps all fifteen
 * view references alive for as long as the binding is reachable.
 */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * bind requires every one of the views stored in these fields, so none of them is null in a
     * constructed binding.
     */
    @NonNull
    public final CardView cardTypeBlocked;

    @NonNull
    public final CardView cardTypeLimited;

    @NonNull
    public final CardView cardTypeUninstall;

    @NonNull
    public final AppCompatImageView ivAppIcon;

    @NonNull
    public final AppCompatImageView ivAppType;

    @NonNull
    public final AppCompatImageView ivAppTypeLimited;

    @NonNull
    public final AppCompatImageView ivAppTypeUninstall;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final ConstraintLayout smsMainLayout;

    @NonNull
    public final AppCompatTextView tvAppLimited;

    @NonNull
    public final AppCompatTextView tvAppType;

    @NonNull
    public final AppCompatTextView tvAppUninstall;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only assigns fields and checks nothing; it relies on bind having found every view first.
     */
    private CategoryItemBinding(@NonNull CardView rootView, @NonNull CardView cardTypeBlocked,
            @NonNull CardView cardTypeLimited, @NonNull CardView cardTypeUninstall,
            @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivAppType,
            @NonNull AppCompatImageView ivAppTypeLimited,
            @NonNull AppCompatImageView ivAppTypeUninstall, @NonNull AppCompatImageView ivMenu,
            @NonNull ConstraintLayout smsMainLayout, @NonNull AppCompatTextView tvAppLimited,
            @NonNull AppCompatTextView tvAppType, @NonNull AppCompatTextView tvAppUninstall,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.cardTypeBlocked = cardTypeBlocked;
        this.cardTypeLimited = cardTypeLimited;
        this.cardTypeUninstall = cardTypeUninstall;
        this.ivAppIcon = ivAppIcon;
        this.ivAppType = ivAppType;
        this.ivAppTypeLimited = ivAppTypeLimited;
        this.ivAppTypeUninstall = ivAppTypeUninstall;
        this.ivMenu = ivMenu;
        this.smsMainLayout = smsMainLayout;
        this.tvAppLimited = tvAppLimited;
        this.tvAppType = tvAppType;
        this.tvAppUninstall = tvAppUninstall;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload here, so callers always pass a parent and an attach
     * flag. When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view while still letting a non-null
        // parent supply layout parameters; any attaching happens below, so bind always receives
        // the item's own root rather than the parent.
        View root = inflater.inflate(R.layout.categories_reborn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that has these ids, not only one made by inflate. The root must be a
     * CardView, and that cast runs only after all fourteen lookups succeed, so a wrong root type
     * surfaces as ClassCastException rather than a missing-id error.
     */
    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id of the
        // view that was not found.
        int id;
        // Each lookup searches rootView's descendants, and the first null breaks out of this
        // labeled block without checking later ids; for example, if tv_app_type and tv_name were
        // both absent, only tv_app_type is reported because it comes first.
        missingId: {
            id = R.id.card_type_blocked;
            CardView cardTypeBlocked = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTypeBlocked == null) {
                break missingId;
            }

            id = R.id.card_type_limited;
            CardView cardTypeLimited = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTypeLimited == null) {
                break missingId;
            }

            id = R.id.card_type_uninstall;
            CardView cardTypeUninstall = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTypeUninstall == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_app_type;
            AppCompatImageView ivAppType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAppType == null) {
                break missingId;
            }

            id = R.id.iv_app_type_limited;
            AppCompatImageView ivAppTypeLimited = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAppTypeLimited == null) {
                break missingId;
            }

            id = R.id.iv_app_type_uninstall;
            AppCompatImageView ivAppTypeUninstall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAppTypeUninstall == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            AppCompatImageView ivMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.sms_main_layout;
            ConstraintLayout smsMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (smsMainLayout == null) {
                break missingId;
            }

            id = R.id.tv_app_limited;
            AppCompatTextView tvAppLimited = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppLimited == null) {
                break missingId;
            }

            id = R.id.tv_app_type;
            AppCompatTextView tvAppType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppType == null) {
                break missingId;
            }

            id = R.id.tv_app_uninstall;
            AppCompatTextView tvAppUninstall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppUninstall == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new CategoryItemBinding((CardView) rootView, cardTypeBlocked, cardTypeLimited,
                    cardTypeUninstall, ivAppIcon, ivAppType, ivAppTypeLimited, ivAppTypeUninstall,
                    ivMenu, smsMainLayout, tvAppLimited, tvAppType, tvAppUninstall, tvDes, tvName);
        }
        // Reached only through a break; turns the numeric id into its full resource name, in the
        // form package:id/tv_des, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with some views missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
