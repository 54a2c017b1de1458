/*
 * Binds a list of app-usage records to RecyclerView rows that show an app name, a time text and a
 * bar. The bar's width is the record's progress percentage applied to a share of the screen width,
 * and it is never narrower than 10 pixels. The share of the screen width comes from the is600 and
 * isTablet string resources, which are read on every bind. The activity supplies the display
 * metrics, and the context supplies resources for both binding and holder setup.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import io.velralin.dashboard.R;

import java.util.List;

import model.appusage.AppUsageSetter;

public class AppUsageAdapter extends RecyclerView.Adapter<AppUsageAdapter.AppUsageViewHolder> {

    private List<AppUsageSetter> appUsages;
    private Activity activity;
    private Context context;
    private String logTag = "AppUsageAdapter";

    public AppUsageAdapter(Activity activity, Context context, List<AppUsageSetter> appUsages) {
        this.context = context;
        this.activity = activity;
        this.appUsages = appUsages;
    }

    @Override
    public void onBindViewHolder(AppUsageViewHolder holder, final int position) {

        // Position indexes straight into the list held by reference, so the list must not change
        // size without the adapter being notified.
        AppUsageSetter usageSetter = appUsages.get(position);
        holder.titleView.setText(usageSetter.getAppName());
        holder.timeView.setText(usageSetter.getMinutes());

        try {

            // The progress value is treated as a percentage; dividing by 100 turns it into the
            // fraction of the bar's full width.
            float percentage = usageSetter.getProgress();
            AppLogger.logInfo(logTag, "Percentage: " + percentage);
            float divide = percentage / 100F;
            // Every branch below overwrites this value, and each one clamps the result to at least
            // 10 pixels, so a tiny or zero percentage still draws a short stub.
            int to = 10;
            int from;

            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // Branch order matters: is600 wins over isTablet, and a value other than "yes" or "no"
            // in isTablet falls through to the 50 percent default.
            if (context.getResources().getString(R.string.is600).equalsIgnoreCase("yes")) {
                int full = Math.round(displaymetrics.widthPixels * 0.5F);
                from = Math.round(divide * full);
                to = from > 10 ? from : 10;
            } else if (context.getResources().getString(R.string.isTablet).equalsIgnoreCase("yes")) {
                int full = Math.round(displaymetrics.widthPixels * 0.6F);
                from = Math.round(divide * full);
                to = from > 10 ? from : 10;
                AppLogger.logInfo(logTag, "Percentage: " + percentage + " divide: " + divide + " from 840: " + from);
            } else if (context.getResources().getString(R.string.isTablet).equalsIgnoreCase("no")) {
                // Example: width 1080 px, progress 40 gives full = round(572.4) = 572 and from =
                // round(228.8) = 229; with progress 1 from would be 6, so to becomes 10.
                int full = Math.round(displaymetrics.widthPixels * 0.53F);
                from = Math.round(divide * full);
                to = from > 10 ? from : 10;
            } else {
                int full = Math.round(displaymetrics.widthPixels * 0.5F);
                from = Math.round(divide * full);
                to = from > 10 ? from : 10;

            }

            // Writes a pixel width straight into the existing layout params of the bar view.
            holder.progressBar.getLayoutParams().width = to;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AppUsageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_usage_row, parent, false);
        return new AppUsageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return appUsages.size();
    }

    /**
     * Inner (non-static) holder so it can read the adapter's context for the time color; fonts,
     * color and title size are applied once per inflated row and persist when the row is rebound.
     */
    class AppUsageViewHolder extends RecyclerView.ViewHolder {

        TextView timeView, titleView;
        View progressBar;

        AppUsageViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            timeView = (TextView) itemView.findViewById(R.id.timePackage);
            progressBar = itemView.findViewById(R.id.simpleProgressBar);

            titleView.setTypeface(Utils2.getRobotoRegularTypeface(itemView.getContext()));
            timeView.setTypeface(Utils2.getRobotoRegularTypeface(itemView.getContext()));
            timeView.setTextColor(context.getResources().getColor(R.color.appusage_time_title));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F);
        }
    }
}
