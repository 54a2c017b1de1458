package app.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import java.util.Locale;

public class RoundedTransformations {

  /**
   * creates a rounded image without border
   *
   * @param radius radius of the edge in pixel.
   * @return the transformation
   */
  public static Transformation rounded(int radius) {
    return new RoundedTransformation(radius);
  }

  /**
   * creates a rounded image with border
   *
   * @param radius      radius of the edge in pixel.
   * @param borderColor color of the border in rgb value
   * @param borderWidth thickness of the border in pixel.
   * @return the transformation
   */
  public static Transformation roundedWithBorder(int radius, int borderColor, int borderWidth) {
    return new RoundedTransformation(radius, borderColor, borderWidth);
  }

  private static class RoundedTransformation implements Transformation {

    private final int radius;
    private final int borderColor;
    private final int borderWidth;

    RoundedTransformation(int radius) {
      // A border width of -1 turns the border pass off, since transform only draws it above zero.
      // The key still records it: rounded(8) gives "rounded-8-0--1".
      this(radius, 0, -1);
    }

    RoundedTransformation(int radius, int borderColor, int borderWidth) {
      this.radius = radius;
      this.borderColor = borderColor;
      this.borderWidth = borderWidth;
    }

    private RectF insetRect(int width, int height, int inset) {
      // Insets all four sides equally; width 100 with inset 4 spans 4 to 96.
      return new RectF(inset, inset, width - inset, height - inset);
    }

    private Paint createShaderPaint(Bitmap source) {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      return paint;
    }

    private Paint createBorderPaint() {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      // setColor reads an ARGB int, so the alpha byte must be set for the border to show.
      paint.setColor(borderColor);
      return paint;
    }

    @Override
    public String key() {
      // Every parameter goes into the key because Picasso caches transformed images by it.
      // Locale.US keeps the digits ASCII.
      return String.format(Locale.US, "rounded-%s-%s-%s", radius, borderColor, borderWidth);
    }

    @Override
    public Bitmap transform(final Bitmap source) {

      // first pass: draw the border
      if (borderWidth > 0) {
        // Draws onto source in place, so source must be a mutable bitmap.
        Canvas inverseCanvas = new Canvas(source);
        Paint borderPaint = createBorderPaint();
        Path imageEdge = new Path();
        // The inverse fill paints everything outside the inset rounded rectangle, and that area
        // becomes the border.
        imageEdge.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        RectF edge = insetRect(source.getWidth(), source.getHeight(), borderWidth);
        imageEdge.addRoundRect(edge, radius, radius, Path.Direction.CW);
        inverseCanvas.drawPath(imageEdge, borderPaint);
      }

      // second pass: draw clipped bitmap
      Bitmap target = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
          Bitmap.Config.ARGB_8888
      );
      Canvas canvas = new Canvas(target);
      Paint paint = createShaderPaint(source);
      RectF targetRect = insetRect(source.getWidth(), source.getHeight(), 0);
      // Clips the whole image, border included, to a rounded shape with the same radius.
      canvas.drawRoundRect(targetRect, radius, radius, paint);

      // Picasso expects the source to be recycled whenever a different bitmap is returned.
      if (source != target) {
        source.recycle();
      }
      return target;
    }
  }
}
