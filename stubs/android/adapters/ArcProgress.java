/*
 * Stand-in for the circular "arc" progress view the dashboard's child card shows (daily-limit
 * usage). The library it comes from is not served; this is a plain horizontal ProgressBar with
 * the same setProgress, range 0..100.
 */
package adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ArcProgress extends ProgressBar {

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
