/*
 * Binds the activity_whats_app_detail layout, exposing its root ConstraintLayout and five child
 * views: three image views, a RecyclerView and a text view. bind resolves each child id under the
 * given root in a fixed order and throws as soon as one is missing. inflate and inflateAttach
 * inflate the layout resource and then call bind on the new root.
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

public final class ActivityWhatsAppDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final RecyclerView rvWhatsAppDetailMsg;
    @NonNull
    public final AppCompatImageView syncIcon;
    @NonNull
    public final AppCompatTextView tvName;

    private ActivityWhatsAppDetailBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull AppCompatImageView backIcon,
                                          @NonNull AppCompatImageView ivProfile,
                                          @NonNull RecyclerView rvWhatsAppDetailMsg,
                                          @NonNull AppCompatImageView syncIcon,
                                          @NonNull AppCompatTextView tvName) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.ivProfile = ivProfile;
        this.rvWhatsAppDetailMsg = rvWhatsAppDetailMsg;
        this.syncIcon = syncIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWhatsAppDetailBinding bind(@NonNull View view) {
        // Remembers the id being resolved so the throw below reports the first missing view.
        int id;

        AppCompatImageView backIcon;
        AppCompatImageView ivProfile;
        RecyclerView rvWhatsAppDetailMsg;
        AppCompatImageView syncIcon;
        AppCompatTextView tvName;

        // The five lookups stop at the first null. For example, a layout without sync_icon fails
        // there, and tv_name is never searched.
        missingId: {
            id = R.id.back_icon;
            backIcon = ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ivProfile = ViewBindings.findChildViewById(view, id);
            if (ivProfile == null) {
                break missingId;
            }

            // The field name rvWhatsAppDetailMsg and the id rv_whatsApp_detail_meg are spelled
            // differently. The lookup follows the id, so the layout must keep that exact id.
            id = R.id.rv_whatsApp_detail_meg;
            rvWhatsAppDetailMsg = ViewBindings.findChildViewById(view, id);
            if (rvWhatsAppDetailMsg == null) {
                break missingId;
            }

            id = R.id.sync_icon;
            syncIcon = ViewBindings.findChildViewById(view, id);
            if (syncIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds. The cast throws ClassCastException if the
            // bound view is not a ConstraintLayout.
            return new ActivityWhatsAppDetailBinding((ConstraintLayout) view, backIcon, ivProfile, rvWhatsAppDetailMsg, syncIcon, tvName);
        }
        // getResourceName converts the failing numeric id into its resource name for a readable
        // message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityWhatsAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityWhatsAppDetailBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets parent supply layout params while the
        // root itself is returned.
        View root = inflater.inflate(R.layout.activity_whats_app_detail, parent, false);
        // Requires a non-null parent when attaching, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
