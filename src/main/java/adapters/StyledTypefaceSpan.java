/*
 * Span that draws text in a given typeface and color. When the paint's previous style had bold or
 * italic that the new typeface lacks, it imitates them with fake bold and a skew. Color is applied
 * only when drawing, while measuring uses the typeface alone, so layout widths are unaffected by
 * color.
 */
package adapters;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.ColorInt;

public class StyledTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final int color;

    public StyledTypefaceSpan(String family, Typeface type, @ColorInt int color) {
        super(family);
        typeface = type;
        this.color = color;
    }

    @Override
    public int getSpanTypeId() {
        return super.getSpanTypeId();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint p, Typeface tf) {
        Typeface old = p.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Keeps the style bits the old paint had that the new typeface lacks. Example: old
        // BOLD_ITALIC (3) with a NORMAL (0) typeface gives 3, so both bold and italic are faked;
        // old BOLD with a BOLD typeface gives 0, so nothing is faked.
        int fake = oldStyle & (~tf.getStyle());

        if ((fake & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants the glyphs to the right, giving a synthetic
            // italic.
            p.setTextSkewX(-0.25f);
        }

        p.setTypeface(tf);
    }
}
