/*
 * Binds the device reports screen, exposing a FrameLayout container, a ProgressBar and the header
 * as a nested SyncHeaderBinding. The one-argument inflate forwards to the three-argument form with
 * no parent, which inflates R.layout.activity_device_reports and passes the root to bind. bind
 * finds the three children in order, throws for the first missing id, and builds the instance once
 * all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class DeviceReportsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout deviceReportsContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds a binding rather than a raw view: bind finds the view with id toolbar and stores what
     * SyncHeaderBinding.bind returns for it.
     */
    @NonNull
    public final SyncHeaderBinding toolbar;

    private DeviceReportsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout deviceReportsContainer, @NonNull ProgressBar progressBar,
            @NonNull SyncHeaderBinding toolbar) {
        this.rootView = rootView;
        this.deviceReportsContainer = deviceReportsContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceReportsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the inflater has no parent to turn the
        // root's layout attributes into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceReportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceReportsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.device_reports_container;
            FrameLayout deviceReportsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (deviceReportsContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only SyncHeaderBinding.bind needs its type; the
            // null check comes first, so an absent header is reported under R.id.toolbar.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            SyncHeaderBinding binding_toolbar = SyncHeaderBinding.bind(toolbar);

            // The root must be a ConstraintLayout; this cast runs only after all lookups pass.
            return new DeviceReportsBinding((ConstraintLayout) rootView, deviceReportsContainer,
                    progressBar, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
