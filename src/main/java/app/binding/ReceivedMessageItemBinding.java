/*
 * Binds the item_received_message layout for one incoming chat message, exposing an avatar image
 * view, two nested ConstraintLayouts and five text views under a root ConstraintLayout. bind
 * resolves each child id under the given root in a fixed order and throws on the first one it
 * cannot find. inflate creates the root from the layout resource, optionally adds it to a parent,
 * and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class ReceivedMessageItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivAvatar;
    /**
     * A child found by the id main_layout, distinct from the root even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ConstraintLayout replyLayout;
    @NonNull
    public final AppCompatTextView replyMessageTv;
    @NonNull
    public final AppCompatTextView replyNameTv;
    @NonNull
    public final AppCompatTextView tvMessage;
    /**
     * Declared as TextView rather than AppCompatTextView, so any TextView subclass under tv_time
     * satisfies the lookup.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView userNameTv;

    private ReceivedMessageItemBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull AppCompatImageView ivAvatar,
                                       @NonNull ConstraintLayout mainLayout,
                                       @NonNull ConstraintLayout replyLayout,
                                       @NonNull AppCompatTextView replyMessageTv,
                                       @NonNull AppCompatTextView replyNameTv,
                                       @NonNull AppCompatTextView tvMessage,
                                       @NonNull TextView tvTime,
                                       @NonNull TextView userNameTv) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.mainLayout = mainLayout;
        this.replyLayout = replyLayout;
        this.replyMessageTv = replyMessageTv;
        this.replyNameTv = replyNameTv;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReceivedMessageItemBinding bind(@NonNull View view) {
        // Holds the id being resolved so the throw names exactly the lookup that failed.
        int id;

        AppCompatImageView ivAvatar;
        ConstraintLayout mainLayout;
        ConstraintLayout replyLayout;
        AppCompatTextView replyMessageTv;
        AppCompatTextView replyNameTv;
        AppCompatTextView tvMessage;
        TextView tvTime;
        TextView userNameTv;

        // The eight lookups run in order and stop at the first null. For example, if reply_layout
        // is absent, the reply, message, time and user name views are never searched.
        missingId: {
            id = R.id.iv_avatar;
            // The lookup's result is cast to the declared field type when assigned, so a view of
            // an incompatible class fails with ClassCastException here rather than at the null
            // check.
            ivAvatar = ViewBindings.findChildViewById(view, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.main_layout;
            mainLayout = ViewBindings.findChildViewById(view, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.reply_layout;
            replyLayout = ViewBindings.findChildViewById(view, id);
            if (replyLayout == null) {
                break missingId;
            }

            id = R.id.replyMessageTv;
            replyMessageTv = ViewBindings.findChildViewById(view, id);
            if (replyMessageTv == null) {
                break missingId;
            }

            id = R.id.replyNameTv;
            replyNameTv = ViewBindings.findChildViewById(view, id);
            if (replyNameTv == null) {
                break missingId;
            }

            id = R.id.tv_message;
            tvMessage = ViewBindings.findChildViewById(view, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            userNameTv = ViewBindings.findChildViewById(view, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Reached only after all eight children are found. Casting view fails with
            // ClassCastException if the row's root is not a ConstraintLayout.
            return new ReceivedMessageItemBinding((ConstraintLayout) view, ivAvatar, mainLayout, replyLayout, replyMessageTv, replyNameTv, tvMessage, tvTime, userNameTv);
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ReceivedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater give the root layout params from the
        // container while returning the root itself.
        View root = inflater.inflate(R.layout.item_received_message, parent, false);
        // Attaching requires a non-null parent, since addView is called on it before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
