/*
 * Draws a circular time picker: a background circle, an arc between two angles, two round handles,
 * and the hours and minutes of the current time. Dragging the current-time handle changes that
 * time. Time is kept in static fields shared by every instance, counted at 150 units per hour.
 * Angle and time are converted in both directions with one factor. setTimeConversion, touch moves
 * and state restore all set those fields. onDraw then formats the time and passes it to the
 * listener on each redraw. All angles are radians measured clockwise from the top.
 */
package lorrora;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import io.velralin.dashboard.R;

public class CircleAlarmTimerView extends View {
    /**
     * These four fields are static, so the formatted "HH:MM" text, the angle, the time and the
     * drag flag are shared by every instance and by setTimeConversion; onDraw rewrites
     * durationText on each pass.
     */
    public static String durationText = "";
    public static float currentRadian;
    public static int currentTime;
    /**
     * When false, the hit test for the current-time handle always fails, which turns off dragging
     * for all instances at once.
     */
    public static boolean dragEnabled = true;
    private Paint arcPaint;
    private Paint circlePaint;
    private Paint currentHandlePaint;
    private boolean endDragging;
    private Paint endHandlePaint;
    private boolean endSelected;
    /**
     * Angle of the second handle; it starts at 0, the top of the ring.
     */
    private float endRadian;
    private float handleInset;
    private float handleSize;
    private float radius;
    private float strokeWidth;
    private float centerX;
    private float centerY;
    private Paint textPaint;
    private Paint labelPaint;
    private boolean startDragging;
    /**
     * Angle of the previous touch, so each move is applied as a delta instead of jumping the
     * handle to the finger.
     */
    private float lastTouchRadian;
    private OnTimeChangedListener timeChangedListener;

    public CircleAlarmTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        endHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private boolean isTouchingEndHandle(float x, float y) {
        return false;
    }

    private boolean isTouchingStartHandle(float x, float y) {
        // This runs on every call, before the checks, so once a press reaches this test the parent
        // stops intercepting that gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (dragEnabled) {
            // The handle sits on the track circle of radius radius - strokeWidth/2 - handleInset
            // at currentRadian clockwise from the top: sin gives the x offset and minus cos the y
            // offset, because screen y grows downward; any point closer than handleSize to that
            // center is a hit.
            float handleCenterX = (float) ((centerX + Math.sin(currentRadian) * (radius - strokeWidth / 2.0f - handleInset)));
            float handleCenterY = (float) ((centerY - (radius - strokeWidth / 2.0f - handleInset) * Math.cos(currentRadian)));
            return Math.sqrt((handleCenterX - x) * (handleCenterX - x) + (handleCenterY - y) * (handleCenterY - y)) < ((double) handleSize);
        }
        return false;
    }

    // converts "hours:minutes" into the view's time units (150 per hour)
    public static void setTimeConversion(String convert) {
        // Expects "H:M" with integer parts; without a colon arr[1] throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String arr[] = convert.split(":");
        int hr = Integer.parseInt(arr[0]);
        double min = Integer.parseInt(arr[1]);
        min = min / 60 * 100.0;
        String minStr = (Math.round(min) < 10 ? "0" : "") + Math.round(min);
        // Each minute counts 2.5 units, so "07:30" gives 7*150 + 30*2.5 = 1125.
        float time = (float) (hr * 150 + Integer.parseInt(arr[1]) * 2.5);
        Log.i("temp",time+"");
        currentTime = Math.round(time);
        // Dividing by 9.549296585513721*60, about 572.96, turns units into radians: 1125 gives
        // about 1.9635, and 3600 units (24 hours) give one full turn of 2π.
        currentRadian = (float) (currentTime / (9.549296585513721 * 60.0));
    }

    /**
     * atan alone is right only for the upper-right quadrant, so points below the center get π
     * added and upper-left points get 2π. For a center c, (c+10, c-10) gives π/4, (c+10, c+10)
     * gives -π/4 + π = 3π/4, and (c-10, c-10) gives -π/4 + 2π = 7π/4.
     */
    private float angleAt(float x, float y) {
        float angle = (float) Math.atan((x - centerX) / (centerY - y));

        if (x > centerX && y > centerY || x < centerX && y > centerY) {
            angle += Math.PI;
        } else if (x < centerX && y < centerY) {
            angle += Math.PI * 2;
        }

        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("CircleTimerView", "on Draw Start"+durationText);
        Log.i("CircleAlarmTimer: ", " mCurrentTime: " + currentTime + " mCurrentRadian" + currentRadian);

        // With 150 units per hour and 2.5 per minute, remainder*10/25 in integer division gives
        // whole minutes. For 1125 that is hour 7, remainder 75, 750/25 = 30, so durationText is
        // "07:30"; a remainder of 76 still yields 30.
        int hr = currentTime / 150;
        int margin_X = getResources().getDimensionPixelSize(R.dimen.circular_clock_hour_margin_x);
        int circular_clock_hour_caption_margin_x = getResources().getDimensionPixelSize(R.dimen.circular_clock_hour_caption_margin_x);
        int circular_clock_min_caption_margin_x = getResources().getDimensionPixelSize(R.dimen.circular_clock_min_caption_margin_x);
        int circular_clock_min_margin_x = getResources().getDimensionPixelSize(R.dimen.circular_clock_min_margin_x);
        String time;
        if (hr < 10) {
            time = "0" + hr + ":";
        } else {
            time = hr + ":";
        }

        String mins;
        if (((currentTime - (hr * 150)) * 10 / 25) < 10) {
            mins = "0" + ((currentTime - (hr * 150)) * 10 / 25);
        } else {
            mins = ((currentTime - (hr * 150)) * 10 / 25) + "";
        }
        Log.i("CircleTimerView", "Hour: " + time + " Min: " + mins);
        durationText = time + "" + mins;
        Log.i("Duration: ",durationText);

        canvas.save();
        canvas.drawCircle(centerX, centerY, radius - strokeWidth / 2.0f - handleInset, circlePaint);
        canvas.save();
        // Rotating by -90 degrees moves the arc's zero angle from the right to the top, matching
        // the clockwise-from-top angles used by angleAt and the handles.
        canvas.rotate(-90, centerX, centerY);

        // Bounds of the track circle, the same radius radius - strokeWidth/2 - handleInset used by
        // the hit test and the background circle.
        RectF arcRect = new RectF(centerX - (radius - strokeWidth / 2.0f - handleInset), centerY - (radius - strokeWidth / 2.0f - handleInset), centerX + (radius - strokeWidth / 2.0f - handleInset), centerY + (radius - strokeWidth / 2.0f - handleInset));
        // The arc runs clockwise from endRadian to currentRadian. When end is larger, the sweep
        // wraps past the top: end 300° and current 60° sweep 60 + (360 - 300) = 120°. Otherwise
        // the sweep is current - end.
        if (endRadian > currentRadian) {
            canvas.drawArc(arcRect, (float) Math.toDegrees(endRadian), (float) Math.toDegrees(currentRadian) + ((float) Math.toDegrees((float) (2 * Math.PI)) - (float) Math.toDegrees(endRadian)), false, arcPaint);
        } else {
            canvas.drawArc(arcRect, (float) Math.toDegrees(endRadian), (float) Math.toDegrees(currentRadian) - (float) Math.toDegrees(endRadian), false, arcPaint);
        }
        canvas.restore();

        {
            canvas.save();
            // Each handle is drawn at the top of the track, at y = height/2 - radius +
            // strokeWidth/2 + handleInset, and the canvas is rotated about the center by the
            // handle's angle to place it on the ring.
            canvas.rotate((float) Math.toDegrees(currentRadian), centerX, centerY);
            canvas.drawCircle(centerX, getMeasuredHeight() / 2 - radius + strokeWidth / 2.0f + handleInset, 0.01f, arcPaint);
            canvas.restore();
        }

        {
            canvas.save();
            canvas.rotate((float) Math.toDegrees(endRadian), centerX, centerY);
            canvas.drawCircle(centerX, getMeasuredHeight() / 2 - radius + strokeWidth / 2.0f + handleInset, 0.01f, arcPaint);
            canvas.restore();
        }

        {
            canvas.save();
            // The selected handle is drawn second so it lies on top: with endSelected the end
            // handle covers the current one, otherwise the current-time handle is drawn last.
            if (endSelected) {
                {
                    canvas.rotate((float) Math.toDegrees(currentRadian), centerX, centerY);
                    canvas.drawCircle(centerX, getMeasuredHeight() / 2 - radius + strokeWidth / 2.0f + handleInset, handleSize, currentHandlePaint);
                    canvas.restore();
                    canvas.save();
                }

                {
                    canvas.rotate((float) Math.toDegrees(endRadian), centerX, centerY);
                    canvas.drawCircle(centerX, getMeasuredHeight() / 2 - radius + strokeWidth / 2.0f + handleInset, handleSize, this.endHandlePaint);
                    canvas.restore();
                    canvas.save();
                }
            } else {
                {
                    canvas.rotate((float) Math.toDegrees(endRadian), centerX, centerY);
                    canvas.drawCircle(centerX, getMeasuredHeight() / 2 - radius + strokeWidth / 2.0f + handleInset, handleSize, this.endHandlePaint);
                    canvas.restore();
                    canvas.save();
                }

                {
                    canvas.rotate((float) Math.toDegrees(currentRadian), centerX, centerY);
                    canvas.drawCircle(centerX, getMeasuredHeight() / 2 - radius + strokeWidth / 2.0f + handleInset, handleSize, currentHandlePaint);
                    canvas.restore();
                    canvas.save();
                }
            }
        }
        Log.i("CircleTimerView", (hr) + "Hr :" + ((currentTime - (hr * 150)) * 10 / 25) + " Min");

        if (hr < 10) {
            // Hours and minutes are drawn as separate zero-padded numbers, each followed by a
            // caption string. All four texts share the baseline centerY + 20 and use horizontal
            // offsets read from the dimension resources above.
            canvas.drawText("0" + hr + "", margin_X, centerY + 20, textPaint);
        } else {
            canvas.drawText(hr + "", margin_X, centerY + 20, textPaint);
        }
        canvas.save();

        canvas.drawText(" " + getContext().getString(R.string.time_hours), circular_clock_hour_caption_margin_x, centerY + 20, labelPaint);
        canvas.save();

        if (((currentTime - (hr * 150)) * 10 / 25) < 10) {
            canvas.drawText("0" + ((currentTime - (hr * 150)) * 10 / 25) + "", circular_clock_min_margin_x, centerY + 20, textPaint);
        } else {
            canvas.drawText(((currentTime - (hr * 150)) * 10 / 25) + "", circular_clock_min_margin_x, centerY + 20, textPaint);
        }
        canvas.save();

        canvas.drawText(" " + getContext().getString(R.string.time_mintues), circular_clock_min_caption_margin_x, centerY + 20, labelPaint);
        canvas.save();

        // The listener is called on every redraw, not only when the time changes. It receives
        // zero-padded hours followed by minutes with no colon, e.g. "0730". start is called when
        // endSelected is set, end otherwise.
        if (timeChangedListener != null) {
            if (endSelected)

                timeChangedListener.start((hr < 10 ? "0" + hr : hr) + "" + (((currentTime - (hr * 150)) * 10 / 25) < 10 ? "0" + (((currentTime - (hr * 150)) * 10 / 25)) : (((currentTime - (hr * 150)) * 10 / 25))));
            else
                timeChangedListener.end((hr < 10 ? "0" + hr : hr) + "" + (((currentTime - (hr * 150)) * 10 / 25) < 10 ? "0" + (((currentTime - (hr * 150)) * 10 / 25)) : (((currentTime - (hr * 150)) * 10 / 25))));
        }
        canvas.restore();

        canvas.save();

        canvas.restore();
        Log.i("CircleTimerView", "on Draw Finish");
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d("CircleTimerView", "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // The radius depends only on the width; the height only sets centerY.
        centerX = width / 2;
        centerY = height / 2;
        // If the handle fits within inset plus stroke, the ring fills the width less half a
        // stroke. Otherwise the ring shrinks so the handle touches the edge: width 400,
        // strokeWidth 10, handleInset 0, handleSize 20 gives 200 - (20 - 0 - 5) = 185, a track
        // radius of 180, and 180 + 20 = 200.
        if (handleInset + strokeWidth >= handleSize) {
            radius = width / 2 - strokeWidth / 2.0f;
        } else {
            radius = width / 2 - (handleSize - handleInset - strokeWidth / 2.0f);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only Bundles carry the saved angle; any other state is passed straight to the
        // superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("instance_status"));
            // Writing the static currentRadian changes the time shown by every instance.
            currentRadian = bundle.getFloat("status_radian");
            // The time is rebuilt from the angle with the same factor as setTimeConversion, but
            // the int cast truncates where setTimeConversion rounds.
            int totalSec = (int) (currentRadian * 9.549296585513721 * 60.0);
            currentTime = totalSec;
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match those read in onRestoreInstanceState; only the angle is stored,
        // because the time is derived from it.
        bundle.putParcelable("instance_status", super.onSaveInstanceState());
        bundle.putFloat("status_radian", currentRadian);
        return bundle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts a drag only when it hits the current-time handle while the view
                // is enabled, and its angle becomes the base for later moves.
                if (isTouchingStartHandle(event.getX(), event.getY()) && isEnabled()) {
                    startDragging = true;
                    endSelected = false;
                    lastTouchRadian = angleAt(event.getX(), event.getY());
                } else if (isTouchingEndHandle(event.getX(), event.getY()) && isEnabled()) {
                    endDragging = true;
                    endSelected = true;
                    lastTouchRadian = angleAt(event.getX(), event.getY());
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (startDragging && isEnabled()) {
                    float newTouchRadian = angleAt(event.getX(), event.getY());
                    // When the finger crosses the top, the stored angle is shifted by a full turn
                    // so the delta stays small: last 350°, new 10° makes last -10° and the delta
                    // +20° instead of -340°.
                    if (lastTouchRadian > Math.toRadians(270) && newTouchRadian < Math.toRadians(90)) {
                        lastTouchRadian -= 2 * Math.PI;
                    } else if (lastTouchRadian < Math.toRadians(90) && newTouchRadian > Math.toRadians(270)) {
                        lastTouchRadian += 2 * Math.PI;
                    }

                    currentRadian += newTouchRadian - lastTouchRadian;
                    lastTouchRadian = newTouchRadian;

                    // These two checks bring the angle back into [0, 2π]; exactly 2π is kept and
                    // maps to 3600 units, hour 24.
                    if (currentRadian > Math.PI * 2) {
                        currentRadian -= (float) Math.PI * 2;
                    }
                    if (currentRadian < 0.0f) {
                        currentRadian += (float) Math.PI * 2;
                    }

                    // Same radians-to-units factor as setTimeConversion; invalidate then triggers
                    // onDraw, which reformats the time and notifies the listener.
                    int totalSec = (int) (currentRadian * 9.549296585513721 * 60.0);
                    currentTime = totalSec;

                    invalidate();
                } else if (endDragging && isEnabled()) {
                    float newTouchRadian = angleAt(event.getX(), event.getY());
                    if (lastTouchRadian > Math.toRadians(270) && newTouchRadian < Math.toRadians(90)) {
                        lastTouchRadian -= 2 * Math.PI;
                    } else if (lastTouchRadian < Math.toRadians(90) && newTouchRadian > Math.toRadians(270)) {
                        lastTouchRadian += 2 * Math.PI;
                    }

                    endRadian += newTouchRadian - lastTouchRadian;
                    lastTouchRadian = newTouchRadian;

                    if (endRadian > Math.PI * 2) {
                        endRadian -= (float) Math.PI * 2;
                    }
                    if (endRadian < 0.0f) {
                        endRadian += (float) Math.PI * 2;
                    }

                    int totalSec = (int) (endRadian * 9.549296585513721 * 60.0);
                    currentTime = totalSec;

                    invalidate();
                }
                break;

            // Releasing ends the drag, and the angle stays where the last move left it.
            case MotionEvent.ACTION_UP:
                if (startDragging && isEnabled()) {
                    startDragging = false;
                } else if (endDragging && isEnabled()) {
                    endDragging = false;
                }
                break;
        }

        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * A null argument is ignored, so any earlier listener stays in place.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        if (onTimeChangedListener != null)
            timeChangedListener = onTimeChangedListener;
    }

    /**
     * Both methods receive the same string built in onDraw: zero-padded hours then minutes, with
     * no colon.
     */
    public interface OnTimeChangedListener {
        void start(String endTime);

        void end(String endTime);
    }
}
