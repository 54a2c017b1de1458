/*
 * Exposes a float property that animators can drive to fade every child of a ViewGroup together.
 * The value is kept in a view tag, so get returns what set last stored, and set pushes that alpha
 * onto each child present at that moment.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.velralin.dashboard.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> childrenAlpha = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }

    @Override
    @NonNull
    public Float get(@NonNull ViewGroup viewGroup) {
        // If set has never run on this group, there is no tag and 1.0 (fully opaque) is returned.
        Float f = (Float) viewGroup.getTag(R.id.childrenAlphaTag);
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public void set(@NonNull ViewGroup viewGroup, @NonNull Float f) {
        float alpha = f.floatValue();
        viewGroup.setTag(R.id.childrenAlphaTag, f);
        int childCount = viewGroup.getChildCount();
        // Only children attached now get the alpha. Children added later keep their own alpha
        // until set runs again.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
