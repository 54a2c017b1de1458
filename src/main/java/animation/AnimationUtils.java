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

    // Returns f at f3 = 0 and f2 at f3 = 1. f3 is not clamped, so values outside 0..1 extrapolate;
    // lerp(10, 20, 0.25) = 12.5.
    public static float lerp(float f, float f2, float f3) {
        return f + (f3 * (f2 - f));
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
    public static int lerpInt(int i, int i2, float f) {
        return i + Math.round(f * (i2 - i));
    }
}
