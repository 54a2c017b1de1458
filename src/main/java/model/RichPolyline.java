/*
 * Extends RichShape with a polyline routine that walks a list of RichPoint entries. Each
 * consecutive pair, and the closing pair when the shape is closed, goes to drawSegment along with
 * a Canvas on the target bitmap, a Paint and the projection. The style settings come from
 * inherited fields, which getDefaultStrokePaint copies into a new Paint. doDraw is the entry point
 * and feeds in the inherited points list.
 */
package model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;

import java.util.Iterator;
import java.util.List;

import maps.Projection;

public class RichPolyline extends RichShape {

    /**
     * The constructor is package-private, so instances are built from within the model package;
     * every argument is forwarded unchanged to RichShape.
     */
    RichPolyline(int mZIndex, final List<RichPoint> mPoints, final int mStrokeWidth, final Paint.Cap mStrokeCap,
                 final Paint.Join mStrokeJoin, final PathEffect mPathEffect, final MaskFilter mMaskFilter, final Shader mStrokeShader,
                 final boolean mClosed, final Integer mStrokeColor, final boolean mAntialias, final boolean mVisible) {

        super(mZIndex, mPoints, mStrokeWidth, mStrokeCap, mStrokeJoin, mPathEffect, mMaskFilter, mStrokeShader,
                mClosed, mStrokeColor, mAntialias, mVisible);
    }

    private void drawSegment(final Canvas canvas, final Paint inPaint, final Projection projection,
                             final RichPoint rpStartPoint, final RichPoint rpEndPoint,
                             final int MAX_WIDTH, final int MAX_HEIGHT, final int INC_X, final int INC_Y){

        rpEndPoint.getPosition();
        // Always fails with a NullPointerException.
        throw null;
    }


    @Override
    public void doDraw(Bitmap target, Projection projection, int MAX_WIDTH, int MAX_HEIGHT, int INC_X, int INC_Y) {
        drawStroke(target, projection, points, MAX_WIDTH, MAX_HEIGHT, INC_X, INC_Y);
    }

    /**
     * Draw the stroke.
     * @param target the {@link Bitmap} to draw the polyline on.
     * @param pointList the points that make up the stroke.
     */
    protected void drawStroke(Bitmap target, Projection projection, List<RichPoint> pointList, int MAX_WIDTH, int MAX_HEIGHT, int INC_X, int INC_Y) {
        Canvas canvas = new Canvas(target);
        Paint paint = getDefaultStrokePaint();
        final Iterator<RichPoint> iterator = pointList.iterator();
        // first and firstPoint record the first point that has a position, so a closed polyline
        // can connect back to it. Points without a position are skipped before this check, so they
        // never become the start.
        boolean first = true;
        RichPoint firstPoint = null;
        RichPoint lastPoint = null;

        while (iterator.hasNext()) {
            // A new Paint is built for each point, so changes made to one segment's paint never
            // carry over to the next.
            paint = getDefaultStrokePaint();
            final RichPoint point = iterator.next();
            if(point.getPosition() == null){
                continue;
            }
            if(first){
                first = false;
                firstPoint = point;
            }
            // Points without a color take the shape's stroke color; this writes into the caller's
            // RichPoint, changing the passed list in place.
            if(point.getColor() == null){
                point.color(strokeColor);
            }
            // A segment needs two points, so the first usable point only sets lastPoint. Example:
            // for points A, B with a null position, and C, B is skipped and the only pair passed
            // on is A to C.
            if (lastPoint != null) {
                drawSegment(canvas, paint, projection, lastPoint, point, MAX_WIDTH, MAX_HEIGHT, INC_X, INC_Y);
            }
            lastPoint = point;
        }
        // For a closed shape the last usable point is joined back to the first; with a single
        // usable point, both arguments are that same point.
        if (closed && firstPoint != null && lastPoint != null) {
            drawSegment(canvas, paint, projection, lastPoint, firstPoint, MAX_WIDTH, MAX_HEIGHT, INC_X, INC_Y);
        }
    }

    /**
     * Each call returns a fresh Paint in stroke style with the inherited width, cap, join,
     * antialias, path effect and mask filter settings.
     */
    protected Paint getDefaultStrokePaint() {
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(antialias);
        paint.setStrokeCap(strokeCap);
        paint.setStrokeJoin(strokeJoin);
        paint.setPathEffect(pathEffect);
        paint.setMaskFilter(maskFilter);

        return paint;
    }
}
