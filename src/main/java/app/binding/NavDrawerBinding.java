/*
 * Binds the navigation drawer layout, whose root LinearLayout is also exposed as parentLayout,
 * along with one ImageView and one TextView. inflate builds the tree from R.layout.nav_drawer and
 * passes the root to bind, which checks the two children in order and throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class NavDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final ImageView parentImage;

    @NonNull
    public final TextView parentName;

    private NavDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
            @NonNull ImageView parentImage, @NonNull TextView parentName) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.parentImage = parentImage;
        this.parentName = parentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavDrawerBinding bind(@NonNull View rootView) {
        // The root itself serves as parentLayout, so it needs no lookup. Because this cast runs
        // before any id check, a root that is not a LinearLayout fails with ClassCastException
        // even when both children exist.
        LinearLayout parentLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            // Looked up among the root's descendants only; if both ids are absent, only
            // parentImage is named, since it is checked first.
            id = R.id.parentImage;
            ImageView parentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (parentImage == null) {
                break missingId;
            }

            id = R.id.parentName;
            TextView parentName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parentName == null) {
                break missingId;
            }

            // The same object fills both rootView and parentLayout, so getRoot() and parentLayout
            // refer to one view.
            return new NavDrawerBinding(parentLayout, parentLayout, parentImage, parentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
