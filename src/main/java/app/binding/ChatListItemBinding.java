/*
 * Binds the whatsapp_chat_reborn_item layout used for one chat list row, exposing text views, an
 * image view and a CardView found under a root ConstraintLayout. bind resolves the child ids in
 * order and throws on the first missing one. In this binding, the root itself is stored twice:
 * once as the private root and once as the public contentLayout. Only a three-argument inflate is
 * offered, and it delegates to bind after inflating.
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

public final class ChatListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView dateTv;
    @NonNull
    public final AppCompatTextView lastMsgTv;
    /**
     * Always the same object as the root returned by getRoot, not a separate child view, since
     * bind assigns the root view to it.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView tvUnreadCount;
    @NonNull
    public final CardView unreadCount;
    @NonNull
    public final AppCompatTextView whatsappContactName;
    @NonNull
    public final AppCompatImageView whatsappIcon;

    private ChatListItemBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull AppCompatTextView dateTv,
                                @NonNull AppCompatTextView lastMsgTv,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull AppCompatTextView tvUnreadCount,
                                @NonNull CardView unreadCount,
                                @NonNull AppCompatTextView whatsappContactName,
                                @NonNull AppCompatImageView whatsappIcon) {
        this.rootLayout = rootLayout;
        this.dateTv = dateTv;
        this.lastMsgTv = lastMsgTv;
        this.contentLayout = contentLayout;
        this.tvUnreadCount = tvUnreadCount;
        this.unreadCount = unreadCount;
        this.whatsappContactName = whatsappContactName;
        this.whatsappIcon = whatsappIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatListItemBinding bind(@NonNull View view) {
        // Holds the id under lookup so the exception names the first missing child.
        int id;

        AppCompatTextView dateTv;
        AppCompatTextView lastMsgTv;
        ConstraintLayout contentLayout;
        AppCompatTextView tvUnreadCount;
        CardView unreadCount;
        AppCompatTextView whatsappContactName;
        AppCompatImageView whatsappIcon;

        // Lookups stop at the first null and jump to the throw. For example, if unread_count is
        // missing, whatsapp_contact_name and whatsapp_Icon are never searched.
        missingId: {
            id = R.id.dateTv;
            dateTv = ViewBindings.findChildViewById(view, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.last_msg_tv;
            lastMsgTv = ViewBindings.findChildViewById(view, id);
            if (lastMsgTv == null) {
                break missingId;
            }

            // The root view doubles as the content layout
            contentLayout = (ConstraintLayout) view;

            // The root cast happens between lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException only after dateTv and last_msg_tv were found,
            // and before tv_unread_count is searched.
            id = R.id.tv_unread_count;
            tvUnreadCount = ViewBindings.findChildViewById(view, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // tv_unread_count and unread_count are distinct ids: one resolves to a text view and
            // the other to the CardView around it, so they must not be swapped.
            id = R.id.unread_count;
            unreadCount = ViewBindings.findChildViewById(view, id);
            if (unreadCount == null) {
                break missingId;
            }

            id = R.id.whatsapp_contact_name;
            whatsappContactName = ViewBindings.findChildViewById(view, id);
            if (whatsappContactName == null) {
                break missingId;
            }

            id = R.id.whatsapp_Icon;
            whatsappIcon = ViewBindings.findChildViewById(view, id);
            if (whatsappIcon == null) {
                break missingId;
            }

            // The same object is passed as both the root and contentLayout, so getRoot() ==
            // contentLayout holds for every instance.
            return new ChatListItemBinding(contentLayout, dateTv, lastMsgTv, contentLayout, tvUnreadCount, unreadCount, whatsappContactName, whatsappIcon);
        }
        // getResourceName gives the full resource name of the failing id, which makes the missing
        // view identifiable in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on parent when
     * attaching.
     */
    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build the row's layout params from
        // the container, which a RecyclerView parent needs, while root is still returned.
        View root = inflater.inflate(R.layout.whatsapp_chat_reborn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
