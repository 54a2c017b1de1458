package animation;

import android.animation.TimeInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RestrictTo;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class AnimationUtils {
    public static final TimeInterpolator anticipateInterpolator = new AnticipateInterpolator();
    public static final TimeInterpolator anticipateOvershootInterpolator = new AnticipateOvershootInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    // Returns start at fraction = 0 and end at fraction = 1. fraction is not clamped, so values
    // outside 0..1 extrapolate; lerp(10, 20, 0.25) = 12.5.
    public static float lerp(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }

    // Interpolates between startValue and endValue while interpolation moves from poinStart to pointEnd,
    // clamping to the end values outside that range.
    public static float lerpInRange(float startValue, float endValue, float poinStart, float pointEnd, float interpolation) {
        if (interpolation <= poinStart) {
            return startValue;
        }
        if (interpolation >= pointEnd) {
            return endValue;
        }
        // Reached only when poinStart < interpolation < pointEnd, so the divisor is positive even
        // if the range bounds are equal.
        return lerp(startValue, endValue, (interpolation - poinStart) / (pointEnd - poinStart));
    }

    // The offset is rounded, not truncated: lerpInt(0, 3, 0.5) = 0 + round(1.5) = 2.
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
