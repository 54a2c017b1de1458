/*
 * Draws a 24-hour circular dial with two draggable handles and fills the arc running clockwise
 * from the minute handle to the hour handle. A touch-down on a handle starts a drag. Each move
 * turns the finger position into an angle from the top, adds the change to that handle's static
 * radian, and rewrites currentTime in tenths of a degree, at 150 per hour. onDraw turns
 * currentTime into "HH:MM", stores it in durationText and reports it as HHMM to the listener's
 * start or end, depending on which handle was last picked. Angles, time and text are static, so
 * every instance shares them.
 */
package lorrora;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import io.velralin.dashboard.R;

public class FunTimeCircularTimer extends View {

    /**
     * Colours and sizes below are set only in initialize(), with sizes converted from dp to pixels
     * for the display's density.
     */
    private int ringColor;
    private int handleColor;
    private int progressColor;
    private int tickColor;
    private int backgroundColor;
    private int hourTextColor;
    private int minuteTextColor;
    private float ringWidth;
    private float hourTextSize;
    private float handleRadius;
    private float minuteTextSize;
    private float tickWidth;
    private float handleInset;
    private float labelSize;
    private float markerSize;
    /**
     * Paints are rebuilt by every initialize() call.
     */
    private Paint ringPaint;
    private Paint handlePaint;
    private Paint progressPaint;
    private Paint handleTextPaint;
    private Paint tickPaint;
    private Paint hourTextPaint;
    private Paint minuteTextPaint;
    private Paint backgroundPaint;
    /**
     * Set in onMeasure to half the measure-spec width and height, using integer division before
     * the float assignment.
     */
    private float centerX;
    private float centerY;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP. They choose which radian ACTION_MOVE advances,
     * and the hour flag is tested first.
     */
    private boolean draggingHour;
    private boolean draggingMinute;
    /**
     * Stays true after release until the hour handle is grabbed. It decides the handle draw order
     * and whether onDraw calls start or end.
     */
    private boolean minuteSelected;
    /**
     * Static, so setting it false stops drags from starting in every instance, because both hit
     * tests then return false.
     */
    public static boolean handlesEnabled = true;
    private OnTimeChangedListener timeChangedListener;
    /**
     * Outer radius from onMeasure. The background, arc and handles all sit on the track radius,
     * radius - ringWidth / 2 - handleInset.
     */
    private float radius;
    /**
     * Finger angle from the previous touch event, in radians clockwise from the top, used to get
     * each move's delta.
     */
    private float lastAngle;
    /**
     * Tenths of a degree on the dial, from 0 to about 3600. Hours are currentTime / 150, and
     * minutes are the remainder * 10 / 25. It is written by drags and by setTimeConversion.
     */
    public static int currentTime;
    /**
     * Radians clockwise from the top, folded back into 0..2π after every move. They are static, so
     * all instances share one pair.
     */
    public static float minuteRadian;
    public static float hourRadian;
    /**
     * Last "HH:MM" string built by onDraw.
     */
    public static String durationText="";

    /**
     * start receives the time when the minute handle was last selected, and end otherwise. The
     * value is four digits, HHMM, with no colon.
     */
    public interface OnTimeChangedListener {
        void start(String value);
        void end(String value);
    }


    public FunTimeCircularTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The custom look comes only from initialize(), which fixes every colour and size.
     */
    public FunTimeCircularTimer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Returns radians in 0..2π, clockwise from 12 o'clock. Example: dx = 10 and centerY - y = -10
     * give atan(-1) = -π/4, and adding π yields 3π/4, the lower right.
     */
    private float angleOf(float x, float y) {
        // Angle measured clockwise from the top of the circle
        float result = (float) Math.atan((x - centerX) / (centerY - y));

        // Convert angle for quadrant three and four (bottom right and left)
        if ((x > centerX && y > centerY) || (x < centerX && y > centerY)) {
            result = (float) (Math.PI + result);
        }
        // Convert angle for quadrant one (top left)
        else if (x < centerX && y < centerY) {
            result = (float) ((2 * Math.PI) + result);
        }
        return result;
    }


    /**
     * Asks the parent not to intercept this gesture so a scrolling container cannot take the drag.
     * Because ACTION_DOWN evaluates this test first, the request is made on every touch-down.
     */
    private boolean isHourHandleHit(float x, float y) {
        getParent().requestDisallowInterceptTouchEvent(true);
        if (handlesEnabled) {
            // Places the handle on the track radius: sin gives the x offset, and cos is subtracted
            // because screen y grows downward.
            float hourHandleCenterX = (float) (centerX + ((radius - ringWidth / 2 - handleInset) * Math.sin(hourRadian)));
            float hourHandleCenterY = (float) (centerY - ((radius - ringWidth / 2 - handleInset) * Math.cos(hourRadian)));
            float distance = (float) Math.sqrt((x - hourHandleCenterX) * (x - hourHandleCenterX) + (y - hourHandleCenterY) * (y - hourHandleCenterY));
            // A strict comparison, so a touch exactly handleRadius away misses.
            return distance < handleRadius;
        } else
            return false;
    }

    /**
     * Same geometry as the hour test, using minuteRadian.
     */
    private boolean isMinuteHandleHit(float x, float y) {
        if (handlesEnabled) {
            float minuteHandleCenterX = (float) (centerX + ((radius - ringWidth / 2 - handleInset) * Math.sin(minuteRadian)));
            float minuteHandleCenterY = (float) (centerY - ((radius - ringWidth / 2 - handleInset) * Math.cos(minuteRadian)));
            float distanceMinute = (float) Math.sqrt((x - minuteHandleCenterX) * (x - minuteHandleCenterX) + (y - minuteHandleCenterY) * (y - minuteHandleCenterY));
            return distanceMinute < handleRadius;
        } else
            return false;
    }

    /**
     * Parses "H:MM" into currentTime only, leaving both radians unchanged. "08:30" gives 30 / 60 *
     * 100 = 50 hundredths, which makes "8.50" * 150 = 1275, and onDraw turns that back into 08:30.
     * A string with no colon throws ArrayIndexOutOfBoundsException, and non-digits throw
     * NumberFormatException.
     */
    public static void setTimeConversion(String time) {

        long hundredths = Math.round(Integer.parseInt(time.split(":")[1]) / 60.0 * 100);
        // Zero-pads one-digit hundredths so that 5 hundredths reads as .05 rather than .5.
        float value = Float.valueOf(Integer.parseInt(time.split(":")[0]) + "." + (hundredths < 10 ? "0" : "") + hundredths) * 150;
        Log.i("temp", value + "");
        currentTime = Math.round(value);

    }

    /**
     * Resets every size, colour and Paint to its fixed default. onDraw calls it again whenever a
     * listener is set.
     */
    void initialize() {
        Log.d("FunTimeCircularTimer", "initialize");
        handleInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());
        labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
        tickWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.5f, getContext().getResources().getDisplayMetrics());
        handleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getContext().getResources().getDisplayMetrics());
        hourTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getContext().getResources().getDisplayMetrics());
        minuteTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getContext().getResources().getDisplayMetrics());
        markerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getContext().getResources().getDisplayMetrics());
        ringColor = Color.WHITE;
        handleColor = Color.WHITE;
        progressColor = 0xfffbc12d;
        tickColor = Color.WHITE;
        backgroundColor = 0xfff3f3f3;
        hourTextColor = Color.WHITE;
        minuteTextColor = Color.WHITE;
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minuteTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        handlePaint.setColor(handleColor);
        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
        // Stroke width is twice handleRadius plus 8 px, so the coloured band is wider than a
        // handle.
        progressPaint.setStrokeWidth(handleRadius * 2 + 8);
        progressPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeWidth(tickWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setTextSize(labelSize);
        backgroundPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(handleRadius * 2 + 8);
        hourTextPaint.setColor(hourTextColor);
        hourTextPaint.setTextSize(hourTextSize);
        hourTextPaint.setTextAlign(Paint.Align.RIGHT);
        hourTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        minuteTextPaint.setColor(minuteTextColor);
        minuteTextPaint.setTextSize(minuteTextSize);
        minuteTextPaint.setTextAlign(Paint.Align.LEFT);
        handleTextPaint.setColor(Color.WHITE);
        handleTextPaint.setTextAlign(Paint.Align.CENTER);
        handleTextPaint.setTextSize(hourTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("FunTimeCircularTimer", "on Draw Start"+durationText);
        Log.i("CircleAlarmTimer: ", " mCurrentTime: " +currentTime+ " mCurrentRadian1: " + minuteRadian+" mCurrentRadian" +hourRadian);
        // Integer division gives whole hours, since 150 units make one hour.
        int hour = currentTime / 150;
        getResources().getDimensionPixelSize(R.dimen.funtime_circular_clock_hour_margin_x);
        getResources().getDimensionPixelSize(R.dimen.funtime_circular_clock_hour_caption_margin_x);

        getResources().getDimensionPixelSize(R.dimen.funtime_circular_clock_min_caption_margin_x);
        getResources().getDimensionPixelSize(R.dimen.funtime_circular_clock_min_margin_x);
        // strHr carries the trailing colon, so durationText reads "HH:MM".
        String strHr = hour < 10 ? "0" + hour + ":" : "" + hour + ":";
       // Remainder units convert to minutes at 2.5 units each. Example: currentTime 1325 gives
       // hour 8, remainder 125, and 125 * 10 / 25 = 50, so the text is "08:50".
       String strMin = (currentTime - (hour * 150)) * 10 / 25 < 10 ? "0" + ((currentTime - (hour * 150)) * 10 / 25) : "" + ((currentTime - (hour * 150)) * 10 / 25);
        Log.i("FunTimeCircularTimer", "Hour: " + strHr + " Min: " + strMin);
        durationText=strHr+strMin;
        Log.i("Duration: ",durationText);

        canvas.save();
        // The grey track is a thick stroked circle on the track radius.
        canvas.drawCircle(centerX, centerY, radius - ringWidth / 2 - handleInset, backgroundPaint);
        canvas.save();
        // drawArc measures from 3 o'clock, so rotating -90° lines its zero up with the radians
        // measured from the top.
        canvas.rotate(-90, centerX, centerY);
        final RectF oval = new RectF(centerX - radius + (ringWidth / 2) + handleInset, centerY - (radius - (ringWidth / 2) - handleInset), centerX + (radius - (ringWidth / 2) - handleInset), centerY + (radius - (ringWidth / 2) - handleInset));
        // When the minute angle is past the hour angle, the arc wraps through the top. Example:
        // minute at 300° and hour at 60° give a sweep of 360 - 300 + 60 = 120°.
        if (minuteRadian > hourRadian)
            canvas.drawArc(oval, (float) Math.toDegrees(minuteRadian), (360.0F - (float) Math.toDegrees(minuteRadian) + (float) Math.toDegrees(hourRadian)), false, progressPaint);

        else
            canvas.drawArc(oval, (float) Math.toDegrees(minuteRadian), (float) Math.toDegrees(hourRadian) - (float) Math.toDegrees(minuteRadian), false, progressPaint);
        canvas.restore();

        // Draw the end cap hour
        canvas.save();
        canvas.rotate((float) Math.toDegrees(hourRadian), centerX, centerY);
        // A 0.01 px circle stroked with the wide progressPaint leaves a round dot that caps the
        // arc's end.
        canvas.drawCircle(centerX, ((getMeasuredHeight() / 2) - radius + (ringWidth / 2) + handleInset), 0.01f, progressPaint);
        canvas.restore();

        //Draw the end cap minute
        canvas.save();
        canvas.rotate((float) Math.toDegrees(minuteRadian), centerX, centerY);
        canvas.drawCircle(centerX, ((getMeasuredHeight() / 2) - radius + (ringWidth / 2) + handleInset), 0.01f, progressPaint);
        canvas.restore();

        //Draw the handles, the selected one last so it stays on top
        canvas.save();
        // The selected handle is drawn last so that it stays on top where the two overlap.
        if (minuteSelected) {
            canvas.rotate((float) Math.toDegrees(hourRadian), centerX, centerY);
            canvas.drawCircle(centerX, (getMeasuredHeight() / 2) - radius + (ringWidth / 2) + handleInset, handleRadius, handlePaint);
            canvas.restore();
            canvas.save();

            //Draw the handle minute
            canvas.rotate((float) Math.toDegrees(minuteRadian), centerX, centerY);
            // The minute handle uses handleTextPaint, which is white and keeps Paint's default
            // fill style.
            canvas.drawCircle(centerX, (getMeasuredHeight() / 2) - radius + (ringWidth / 2) + handleInset, handleRadius, handleTextPaint);
            canvas.restore();
            canvas.save();
        } else {

            canvas.rotate((float) Math.toDegrees(minuteRadian), centerX, centerY);
            canvas.drawCircle(centerX, (getMeasuredHeight() / 2) - radius + (ringWidth / 2) + handleInset, handleRadius, handleTextPaint);
            canvas.restore();
            canvas.save();

            canvas.rotate((float) Math.toDegrees(hourRadian), centerX, centerY);
            canvas.drawCircle(centerX, (getMeasuredHeight() / 2) - radius + (ringWidth / 2) + handleInset, handleRadius, handlePaint);
            canvas.restore();
            canvas.save();
        }

        Log.i("FunTimeCircularTimer", hour + "Hr :" + ((currentTime - (hour * 150)) * 10 / 25) + " Min");
        // Both callbacks get HHMM with no colon, such as "0850". Which one fires depends only on
        // minuteSelected.
        if (timeChangedListener != null)
        {
            if(minuteSelected)
            timeChangedListener.start(((hour < 10 ? "0" + hour : hour) + "")+(((currentTime - (hour * 150)) * 10 / 25) < 10 ? "0" + ((currentTime - (hour * 150)) * 10 / 25) : ((currentTime - (hour * 150)) * 10 / 25)));
            else
        timeChangedListener.end(((hour < 10 ? "0" + hour : hour) + "")+(((currentTime - (hour * 150)) * 10 / 25) < 10 ? "0" + ((currentTime - (hour * 150)) * 10 / 25) : ((currentTime - (hour * 150)) * 10 / 25)));
            initialize();
        }
            canvas.restore();
            canvas.save();
            canvas.restore();
            Log.i("FunTimeCircularTimer", "on Draw Finish");
            // View's own onDraw is called after this view's drawing.
            super.onDraw(canvas);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            Log.d("FunTimeCircularTimer", "onMeasure");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Centre and radius come from the spec sizes, and the radius uses the width alone.
            centerX = width / 2;
            centerY = height / 2;
            // With the default dp values, inset 8 + ring 9 exceeds handle 12, so the else branch
            // runs. At density 1 and width 300, radius is 150 - 4.5 = 145.5, and the track radius
            // is 145.5 - 4.5 - 8 = 133.
            if (handleInset + ringWidth < handleRadius)
                radius = (width / 2 - (handleRadius - handleInset - (ringWidth / 2)));
            else
                radius = (width / 2 - ringWidth / 2);
            // Overrides super's result with the raw spec sizes, so an AT_MOST spec takes its full
            // limit.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Equals getActionMasked(), because the masked bits are a subset of the raw action.
            int action = event.getAction() & event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // The hour handle wins where both handles overlap, since it is tested first.
                    if (isHourHandleHit(event.getX(), event.getY()) && isEnabled()) {
                        draggingHour = true;
                        minuteSelected = false;
                        // Seeds lastAngle so the first move adds only the finger's change, not its
                        // absolute angle.
                        lastAngle = angleOf(event.getX(), event.getY());
                    } else if (isMinuteHandleHit(event.getX(), event.getY()) && isEnabled()) {
                        draggingMinute = true;
                        minuteSelected = true;
                        lastAngle = angleOf(event.getX(), event.getY());
                    }
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    if (draggingHour && isEnabled()) {
                        float newAngle = angleOf(event.getX(), event.getY());
                        // Unwraps a crossing of 12 o'clock. Example: last 350° and new 10° make
                        // last -10°, giving a +20° delta instead of -340°.
                        if (lastAngle > Math.toRadians(270) && newAngle < Math.toRadians(90)) {
                            lastAngle = (float) (lastAngle - 2 * Math.PI);
                        } else if (lastAngle < Math.toRadians(90) && newAngle > Math.toRadians(270)) {
                            lastAngle = (float) (lastAngle + 2 * Math.PI);
                        }
                        hourRadian += (newAngle - lastAngle);
                        lastAngle = newAngle;
                        // Folds the accumulated angle back into 0..2π.
                        if (hourRadian > Math.PI * 2) {
                            hourRadian = hourRadian - (float) (Math.PI * 2);
                        }
                        if (hourRadian < 0)
                            hourRadian = hourRadian + (float) (Math.PI * 2);

                        // 9.549296585513721 * 60 equals 180 / π * 10, so currentTime becomes
                        // degrees times ten, truncated. 90° gives about 900, which is 06:00.
                        currentTime = (int) ((hourRadian * 9.549296585513721) * 60);
                        invalidate();
                    } else if (draggingMinute && isEnabled()) {
                        float newAngle = angleOf(event.getX(), event.getY());
                        if (lastAngle > Math.toRadians(270) && newAngle < Math.toRadians(90)) {
                            lastAngle = (float) (lastAngle - 2 * Math.PI);
                        } else if (lastAngle < Math.toRadians(90) && newAngle > Math.toRadians(270)) {
                            lastAngle = (float) (lastAngle + 2 * Math.PI);
                        }
                        minuteRadian += (newAngle - lastAngle);
                        lastAngle = newAngle;
                        if (minuteRadian > Math.PI * 2) {
                            minuteRadian = minuteRadian - (float) (Math.PI * 2);
                        }
                        if (minuteRadian < 0)
                            minuteRadian = minuteRadian + (float) (Math.PI * 2);

                        // The handle being dragged alone sets currentTime, so the shown time
                        // follows whichever handle moved last.
                        currentTime = (int) ((minuteRadian * 9.549296585513721) * 60);
                        invalidate();
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (draggingHour && isEnabled()) {
                        draggingHour = false;
                    } else if (draggingMinute && isEnabled()) {
                        draggingMinute = false;
                    }
                }
            }
            // Always consumes the event so that later MOVE and UP events keep arriving here.
            return true;
        }

        /**
         * A null argument leaves the current listener in place.
         */
        public void setOnTimeChangedListener(OnTimeChangedListener listener) {
            if (listener != null) {
                timeChangedListener = listener;
            }
        }


    }
