/*
 * Draws a circular range picker with two thumbs: a full gray ring, a progress arc running
 * clockwise from the start thumb to the end thumb, and a drawable at each thumb. Progress runs
 * from 0 at the top of the circle to mMax after one clockwise turn. On a touch, onTouchEvent picks
 * the thumb under the finger, updateStartThumb or updateEndThumb turns the point into a clockwise
 * angle and then into progress, and updateStartProgress or updateEndProgress stores it and
 * invalidates. onDraw reads the stored progress for the arc and the radian angle fields for the
 * thumb positions. onSizeChanged must run before the first draw so that the center, radius and
 * arcRect are set.
 */
package lorrora;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class CircleSeekBarDoubleNodes extends View {
  /**
   * May be null; each call site checks it before notifying.
   */
  public OnSeekBarChangedListener listener;
  /**
   * Set in onSizeChanged and zero until then, so touch math and drawing depend on a size pass
   * having happened.
   */
  private int centerX;
  private int centerY;

  /**
   * Degrees measured clockwise from the top of the circle, kept in 0 to 360 by updateStartThumb.
   */
  private float startAngle;
  private int arcWidth = 24;
  private int averagePadding;
  /**
   * Start value snapped down to a multiple of mStep once a touch updates it; its default stands
   * until then.
   */
  private int startProgressDisplay = 167;
  private int progressWidth = 24;

  /**
   * Standard math angle, counterclockwise from the 3 o'clock direction with y pointing up, used
   * only to place the start thumb.
   */
  private double startAngleRadians;
  private int radius;
  Drawable startThumbDrawable;
  Drawable endThumbDrawable;
  private RectF arcRect = new RectF();
  private Paint lightGrayCirclePaint;
  private Paint progressPaint;
  private Paint textPaint;
  private int textSize = 42;
  private Rect textBounds = new Rect();
  private boolean isShowText = false;
  /**
   * Counts calls to updateStartProgress, including rejected ones, so the first call can be told
   * apart from the rest.
   */
  private int startMoveCount = 0;
  private int endMoveCount = 0;
  /**
   * -1 means no earlier start value has been recorded yet; while it holds, updateStartProgress
   * rejects values near the end of the circle.
   */
  private float previousStartProgress = -1.0f;
  private float previousEndProgress = -1.0f;
  private boolean isStartBlocked = false;
  private boolean isEndBlocked = false;
  private int mMin = 167;
  /**
   * Progress for one full turn; getUnitsPerDegree divides it by 360, so it must be positive.
   */
  private int mMax = 1440;
  private int mStep = 100;
  float startProgress = 0;
  private double endAngleRadians;
  private float endAngle;
  /**
   * Start thumb progress that onDraw uses for the arc once the start thumb has been touched.
   */
  private float currentProgress = 0;
  private float endCurrentProgress = 0;
  private boolean useAltThumb=false;

  /**
   * Stays true until ACTION_DOWN lands on the start thumb; onDraw uses it to pick where the start
   * value comes from.
   */
  private boolean isStartUntouched=true;
  private boolean isEndUntouched=true;
  /**
   * ACTION_DOWN sets at most one of the two dragging flags, and ACTION_UP clears both.
   */
  private boolean isDraggingStart = false;
  private boolean isDraggingEnd = false;
  /**
   * Written in onDraw and read by onTouchEvent for hit tests, so taps are tested against the last
   * drawn thumb position.
   */
  private int startThumbX;
  private int endThumbX;
  private int startThumbY;

  private int endThumbY;
    private int thumbSize;

  private int endProgressDisplay = 450;
    float startDegrees;

    /**
     * initFromAttributes runs before the context field is assigned and uses the parameter instead.
     */
    public CircleSeekBarDoubleNodes(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        this.context = context;
    }
    /**
     * Turns a touch point into the end thumb angle and progress. Example with center (100,100) and
     * mMax 1440: a touch at (200,100) gives x=100, y=0, acos(1)=0, endAngle=90 and progress 360,
     * while a touch at (100,0) gives endAngle 0 and progress 0.
     */
    private void updateEndThumb(int touchX, int touchY) {
        int center = centerX;
        int x = touchX - center;
        int center1 = centerY;
        int y = center1 - touchY;
        // acos only returns 0 to pi, which covers the upper half; the sign flip below moves points
        // under the center into the lower half.
        endAngleRadians = Math.acos(x / Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2)));
        if (y < 0) {
            endAngleRadians = -endAngleRadians;
        }

        // Turns the math angle into degrees clockwise from the top. A touch left of the center
        // gives pi, so 90-180 = -90, which the wrap below makes 270.
        endAngle = (float) (90 - (endAngleRadians * 180 / Math.PI));
        if (endAngle < 0) {
            endAngle = 360 + endAngle;
        }
        int progress = Math.round(endAngle * getUnitsPerDegree());
        if (listener != null) {
            // The listener receives the raw, unsnapped progress before it is stored, with false
            // marking the end thumb.
            listener.onValueChange(progress, false);
        }
        if (progress == 1439) {
            updateEndProgress(progress, false);
        } else {
            updateEndProgress(progress, false);
        }

    }
    /**
     * Same conversion as updateEndThumb, but it writes the start angle fields and reports true to
     * onValueChange.
     */
    private void updateStartThumb(int touchX, int touchY) {
        int center = centerX;
        int x = touchX - center;
        int center1 = centerY;
        int y = center1 - touchY;
        startAngleRadians = Math.acos(x / Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2)));
        if (y < 0) {
            startAngleRadians = -startAngleRadians;
        }

        startAngle = (float) (90 - (startAngleRadians * 180 / Math.PI));
        Log.e("radiusFind", "mProgressSweep "+startAngle);
        if (startAngle < 0) {
            Log.e("radiusFind", "  logic working  ");
            startAngle = 360 + startAngle;
        }
        int progress = Math.round(startAngle * getUnitsPerDegree());
        Log.e("radiusFind", "  logic working progress "+progress);
        if (listener != null) {
            listener.onValueChange(progress, true);
        }
        if (progress == 1439) {
            Log.e("data123", "stop " );
            updateStartProgress(progress,false);
        } else {
            updateStartProgress(progress,false);
        }

    }


    /**
     * Progress units per degree of arc; the default maximum of 1440 gives 4.0, and 720 would give
     * 2.0.
     */
    private float getUnitsPerDegree() {
        return this.mMax / 360F;
    }
  Context context;



  /**
   * Lets onDraw seed startProgress from startProgressDisplay exactly once, on the first draw
   * before any start touch.
   */
  private boolean firstDraw = true;
  private boolean first = true;

    float arcStartAngle;

  /**
   * Draws the ring, then the arc starting at the start value and sweeping by end minus start, then
   * both thumbs. The arc follows the stored progress, while the thumbs follow the radian angle
   * fields.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    float sweepValue;
    float lastNodeSweep;
      // Until the start thumb is touched, the first draw uses the configured display value and
      // later draws use currentProgress.
      if (isStartUntouched) {
          if (firstDraw) {
              Log.e("radiusFind", "first Start node local db  " + this.startProgressDisplay);
              Log.e("radiusFind", "first end node local db  " + this.endProgressDisplay);

              startProgress = this.startProgressDisplay;
              firstDraw = false;
          } else {
              Log.e("radiusFind", "Start node local db  " + getCurrentProgress());
              Log.e("radiusFind", "end node local db  " + getEndCurrentProgress());

              startProgress = getCurrentProgress();
          }
          Log.e("radiusFind", "Start node sweep deafult  " + startProgress);

          sweepValue = (this.startProgress);
      } else {
          Log.e("radiusFind", "Start node sweep  change " + getCurrentProgress());
          sweepValue = (getCurrentProgress());
      }
      // Turns progress into degrees by dividing by the units per degree. For example, at the
      // default maximum of 1440, 167 becomes 41.75 degrees.
      sweepValue = sweepValue / getUnitsPerDegree();
      Log.e("radiusFind", " temp mProgressDisplay new " + sweepValue);

      // Converting to radians and back leaves the value unchanged, so startDegrees equals the
      // degrees computed above.
      float fans = (float) Math.toRadians(sweepValue);

      startDegrees = (float) Math.toDegrees(fans);
      Log.e("radiusFind", "degree new " + startDegrees);
      Log.e("radiusFind", "angle  " + startAngleRadians);
      Log.e("radiusFind", "angle new " + fans);

      // Canvas angles start at 3 o'clock, so subtracting 90 puts progress 0 at the top. Example:
      // 41.75 becomes -48.25.
      arcStartAngle = startDegrees - 90;
      Log.e("radiusFind", "ProgressSweep  " + startAngle);
      Log.e("radiusFind", "endProgressSweep  " + endAngle);


      // Each branch subtracts the start from endCurrentProgress; the branches differ only in
      // whether the start comes from startProgress or currentProgress. Example: end 450 and start
      // 167 give 283, which is 70.75 degrees at 4 units per degree.
      if (isEndUntouched) {
          if (isStartUntouched) {
              Log.e("radiusFind", "last node sweep default  " + getEndCurrentProgress());
              Log.e("radiusFind", "last node sweep default  " + this.startProgress);

              lastNodeSweep = (getEndCurrentProgress()) - this.startProgress;
          } else {
              Log.e("radiusFind", "in case start not false lastNode_sweep_change    " + this.endProgressDisplay);
              Log.e("radiusFind", "in case start not false lastNode_sweep_change  " + getCurrentProgress());

              lastNodeSweep = (getEndCurrentProgress()) - getCurrentProgress();
          }
      } else {
          if (isStartUntouched) {
              Log.e("radiusFind", "in case start not true lastNode_sweep_change    " + this.endCurrentProgress);
              Log.e("radiusFind", "in case start not true lastNode_sweep_change  " + this.startProgress);

              lastNodeSweep = (endCurrentProgress) - this.startProgress;
          } else {
              Log.e("radiusFind", "in case start not false lastNode_sweep_change    " + this.endCurrentProgress);
              Log.e("radiusFind", "in case start not false lastNode_sweep_change1  " + getCurrentProgress());

              lastNodeSweep = (endCurrentProgress) - getCurrentProgress();
          }
      }
      sweepValue = lastNodeSweep;
      Log.e("radiusFind", "sweepValue nw  " + sweepValue);
      sweepValue = lastNodeSweep / getUnitsPerDegree();
      Log.e("radiusFind", "currentStartnode   " + getCurrentProgress());
      Log.e("radiusFind", "mProgressDisplay   " + startProgressDisplay);
      Log.e("radiusFind", "endProgressDisplay   " + this.endProgressDisplay);
      // The wrap test always compares the stored end and start progress, whichever start value fed
      // the sweep.
      float lessThan =getEndCurrentProgress()-getCurrentProgress();
      Log.e("radiusFind", "lessThan   " + lessThan);
      if (lessThan < 0) {
        Log.e("radiusFind", "sweepValue nw  " + sweepValue);
        // Adds a full turn to a negative sweep so the arc goes clockwise across the top. Example:
        // start 1200 and end 200 give -1000, which is -250 degrees, so the sweep becomes 110.
        sweepValue = 360 - (-sweepValue);
        Log.e("radiusFind", "less then 0 sweep   " + sweepValue);
      }
      Log.e("radiusFind", "sweepValue nw  " + sweepValue);
      canvas.drawCircle(centerX, centerY, radius, lightGrayCirclePaint);
      canvas.drawArc(arcRect, arcStartAngle, sweepValue, false,
              progressPaint);
      // Uses the math-convention radians; y is subtracted because screen y grows downward.
      startThumbX = (int) (centerX + radius * Math.cos(startAngleRadians));
      endThumbX = (int) (centerX + radius * Math.cos(endAngleRadians));
      startThumbY = (int) (centerY - radius * Math.sin(startAngleRadians));
      endThumbY = (int) (centerY - radius * Math.sin(endAngleRadians));
      Log.e("radiusFind", "mThumbX " + startThumbX);
      Log.e("radiusFind", "mThumbY " + startThumbY);
      Log.e("radiusFind", "------------------------------\n\n " );
    // Each thumb's bounds are a square of side thumbSize centered on its point on the ring.
    startThumbDrawable.setBounds(startThumbX - thumbSize / 2, startThumbY - thumbSize / 2, startThumbX + thumbSize / 2, startThumbY + thumbSize / 2);
    endThumbDrawable.setBounds(endThumbX - thumbSize / 2, endThumbY - thumbSize / 2, endThumbX + thumbSize / 2, endThumbY + thumbSize / 2);

      startThumbDrawable.draw(canvas);
    endThumbDrawable.draw(canvas);
  }

  /**
   * Scales the default sizes by screen density, loads the colors and thumb drawables, lets styled
   * attributes override them, derives the first angles and progress values from the display
   * values, and builds the paints.
   */
  private void initFromAttributes(Context context, AttributeSet attrs) {
    Resources r = context.getResources();
    float scaledPx = r.getDisplayMetrics().density;

    int defArcColor = ContextCompat.getColor(context, io
        .velralin.dashboard.R.color.circle_yellow);
    int defLightGrayCircleColor = ContextCompat.getColor(context, io
        .velralin.dashboard.R.color.light_grey);
    int defTextColor = ContextCompat.getColor(context, io
        .velralin.dashboard.R.color.light_grey);
    // Turns the dp defaults into pixels. Example: 24 at density 2.0 becomes 48.
    progressWidth = ((int) (progressWidth * scaledPx));
    arcWidth = ((int) (arcWidth * scaledPx));
    textSize = ((int) (textSize * scaledPx));
    if (useAltThumb) {
      startThumbDrawable = ContextCompat.getDrawable(context, io
          .velralin.dashboard.R.drawable.aa_ic_thumb_start);
      endThumbDrawable = ContextCompat.getDrawable(context, io
              .velralin.dashboard.R.drawable.aa_ic_thumb_start);


    } else {
        startThumbDrawable = ContextCompat.getDrawable(context, io
                .velralin.dashboard.R.drawable.aa_ic_thumb_start);
        endThumbDrawable = ContextCompat.getDrawable(context, io
                .velralin.dashboard.R.drawable.aa_ic_thumb_start);
    }
    // Without attributes, thumbSize and averagePadding keep their zero field values.
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs,
              io.velralin.dashboard.R.styleable.CircleSeekBarDoubleNodes, 0, 0);
        // A drawable given at this index replaces both thumbs with that one object.
        Drawable startNode = array.getDrawable(11);
      if (startNode != null) {

        startThumbDrawable = startNode;
        endThumbDrawable = startNode;
      }
        startProgressDisplay = array.getInteger(5, startProgressDisplay);
        endProgressDisplay = array.getInteger(13, endProgressDisplay);

        thumbSize = array.getDimensionPixelSize(12,
                (int) context.getResources().getDimension(io.velralin.dashboard.R.dimen
                        .device_app_list_margin_circle_bar_size));
        mMin = array.getInteger(4, mMin);
        mMax = array.getInteger(3, mMax);
        mStep = array.getInteger(8, mStep);
        textSize = ((int) array.getDimension(10, textSize));
        defTextColor = array.getColor(9, defTextColor);
        isShowText = array.getBoolean(2, isShowText);
        progressWidth = ((int) array.getDimension(7, progressWidth));
        defArcColor = array.getColor(6, defArcColor);

        arcWidth = ((int) array.getDimension(1, arcWidth));
        defLightGrayCircleColor = array.getColor(0, defLightGrayCircleColor);
        // Average of six padding values, left and right counted again through start and end.
        // Example: 12 on every side gives 12. onSizeChanged subtracts it from the diameter.
        averagePadding = ((getPaddingLeft() + getPaddingRight() + getPaddingBottom() + getPaddingTop() + getPaddingEnd() + getPaddingStart()) / 6);
        // The TypedArray is recycled only after every value has been read from it.
        array.recycle();

    }
      // This runs after mMax is read, so the angles use the configured units per degree. Example:
      // 167/4 = 41.75 and 450/4 = 112.5 degrees.
      float progress = startProgressDisplay;
      startAngle = progress / this.getUnitsPerDegree();
      float progress2 = endProgressDisplay;
      endAngle = progress2 / this.getUnitsPerDegree();

      // Turns clockwise-from-top degrees into math radians: pi/2 minus the angle, so 0 degrees
      // points straight up.
      startAngleRadians = Math.PI/2 - (startAngle * Math.PI / 180);
      Log.e("radiusFind", "mAngle  " + startAngleRadians);
      endAngleRadians = Math.PI/2 - (endAngle * Math.PI / 180);

      // Multiplying back by the units per degree turns the angles into progress again, for example
      // 41.75*4 = 167.
      currentProgress = Math.round(startAngle * getUnitsPerDegree());
      endCurrentProgress = Math.round(endAngle * getUnitsPerDegree());
      lightGrayCirclePaint = new Paint();
    lightGrayCirclePaint.setColor(defLightGrayCircleColor);
    lightGrayCirclePaint.setAntiAlias(true);
    lightGrayCirclePaint.setStyle(Paint.Style.STROKE);
    lightGrayCirclePaint.setStrokeWidth(arcWidth);
    // The arc paint is a stroke whose width is progressWidth. Its color comes from the same
    // resource in both branches.
    progressPaint  = new Paint();
    if (useAltThumb) {
      progressPaint.setColor(ContextCompat.getColor(context, io
          .velralin.dashboard.R.color.circle_yellow));
    } else
      progressPaint.setColor(ContextCompat.getColor(context, io
          .velralin.dashboard.R.color.circle_yellow));
    progressPaint.setAntiAlias(false);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(progressWidth);

    // Builds the text paint from the resolved text color and size.
    textPaint  = new Paint();
    textPaint.setColor(defTextColor);
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize((textSize));
  }

  /**
   * Returns the start thumb's math-convention radians, not the clockwise degrees that progress is
   * based on.
   */
  public double getAngle() {
    return startAngleRadians;
  }

  public float getCurrentProgress() {
    return currentProgress;
  }

    public float getEndCurrentProgress() {
        return endCurrentProgress;
    }

    public int getMax() {
    return mMax;
  }

  public int getMin() {
    return mMin;
  }

  /**
   * Returns the start value; after a touch update it has been snapped down to a multiple of mStep.
   */
  public int getProgressDisplay() {
    return startProgressDisplay;
  }

  public int getStep() { return mStep; }


  /**
   * Centers a square of the smaller side and fits the ring inside it, minus the average padding.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    int viewWidth = w;
    int viewHeight = h;
    int sideLength = Math.min(viewWidth, viewHeight);

    int left = (viewWidth - sideLength) / 2;
    int top = (viewHeight - sideLength) / 2;
    int right = left + sideLength;
    int bottom = top + sideLength;

    // Example: w=400, h=300 gives a side of 300, left 50 and right 350, so centerX = 175+25 = 200
    // and centerY = 150+0 = 150. Integer division can move the center by a pixel when sizes are
    // odd.
    this.centerX = right / 2 + (w - right) / 2;
    this.centerY = bottom / 2 + (h - bottom) / 2;

    // The whole average padding comes off the diameter, not twice. Example: 300-12 = 288, so the
    // radius is 144.
    float cur_arc_diameter=sideLength-averagePadding;
    this.radius =(int) (cur_arc_diameter/2);

    // arcRect is centered on the view center with the same diameter, so the arc lies on the gray
    // ring.
    float top_pos= viewHeight / 2 - cur_arc_diameter/2;
    float left_pos= viewWidth / 2 - cur_arc_diameter/2;
    arcRect.set(left_pos,
            top_pos,
            left_pos+cur_arc_diameter,
            top_pos + cur_arc_diameter);
    super.onSizeChanged(w, h, oldw, oldh);
  }

  /**
   * Starts a drag when ACTION_DOWN falls within thumbSize of a thumb, feeds ACTION_MOVE points to
   * the dragged thumb, and ends tracking on ACTION_UP.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

          // Check if the touch event occurred within the end thumb slider's touch area
          if (touchX < endThumbX + thumbSize && touchX > endThumbX - thumbSize) {
              // The end thumb is tested first and returns at once, so it wins when both thumbs
              // overlap the touch.
              if(touchY < endThumbY + thumbSize && touchY > endThumbY - thumbSize) {
                  // Stops parents such as scroll containers from taking the following move events.
                  getParent().requestDisallowInterceptTouchEvent(true);
                  isDraggingEnd = true; // Set the end node slider as the active one
                  isDraggingStart = false; // Deactivating the start node slider
                  isEndUntouched = false; // The end node slider has been moved by the user
                  Log.e("data123", "press thumb ");

                  updateEndThumb(touchX, touchY); // Update the end node slider's position

                  if (listener != null) {
                      // Notify the seek bar changed
                      // listener that user started
                      // tracking touch
                      listener.onStartTrackingTouch(this);
                  }
                  return true;
              }
          }

        // Check if the touch event occurred within the start thumb slider's touch area
          if (touchX < startThumbX + thumbSize && touchX > startThumbX - thumbSize) {
              if(touchY < startThumbY + thumbSize && touchY > startThumbY - thumbSize) {
                  getParent().requestDisallowInterceptTouchEvent(true);
                  isDraggingStart = true; // Set the start node slider as the active one
                  isDraggingEnd = false; // Deactivating the end node slider
                  isStartUntouched = false; // The start node slider has been moved by the user
                  Log.e("data123", "press thumb ");

                  updateStartThumb(touchX, touchY); // Update the start node slider's position

                  if (listener != null) {
                      // Notify the seek bar changed
                      // listener that user started
                      // tracking touch
                      listener.onStartTrackingTouch(this);
                  }

              }
          }

      }
      break;
      case MotionEvent.ACTION_UP: {
        // The stop callback fires on every ACTION_UP, even when the down did not land on a thumb.
        getParent().requestDisallowInterceptTouchEvent(true);

        Log.e("data123", "stop thumb position ");
          isDraggingStart = false; // Deactivating the start node slider
          isDraggingEnd = false; // Deactivating the end node slider
          if (listener != null) {
          Log.e("data123", "stop thumb position  after call listener ");
          listener.onStopTrackingTouch(this);
        }
      }
      break;

      case MotionEvent.ACTION_MOVE: {
          if (isDraggingStart) {
              Log.e("data123", "press move ");
              // Update position of the start thumb slider based on touch event coordinates
              int touchX = (int) event.getX();
              Log.e("data123", "press move ");

              int touchY = (int) event.getY();
              updateStartThumb(touchX, touchY); // Update the start thumb slider's position
          }

          if (isDraggingEnd) {
              Log.e("data123", "moving thumb position ");
              Log.e("data123", "press move ");
              // Update position of the end thumb slider based on touch event coordinates
              int touchX = (int) event.getX();

              Log.e("data123", "press move ");
              int touchY = (int) event.getY();
              updateEndThumb(touchX, touchY); // Update the end thumb slider's position

          }

        // Handle the touch event for the start node slider
        if (isDraggingStart) {
          Log.e("data123", "moving thumb position ");
          Log.e("data123", "press move ");

          int touchX = (int) event.getX();

          Log.e("data123", "press move ");
          int touchY = (int) event.getY();
          updateStartThumb(touchX, touchY);
        }
      }
    break;
    }
    // Every event is consumed, including actions the switch does not handle.
    return true;
  }
  /**
   * Stores a new start progress, snaps the display value to the step and requests a redraw.
   */
  public void updateStartProgress(int progress, boolean callListener) {
    // Threshold for the accidental-touch check. Example: 1440*0.99 = 1425.6, truncated to 1425.
    int maxDetectValue = (int) ((double) mMax * 0.99d);
    // The count goes up before any early return, so a rejected first call still uses up count 1.
    // The next call then takes the else branch and sets previousStartProgress, which ends the
    // check below.
    startMoveCount += 1;
    if ((float) progress == -1.0f)
      return;
    // Ignore a first touch that lands right before the end of the circle
    if (progress > maxDetectValue && previousStartProgress == -1.0f) {
      Log.e("data123","accidentally move");
      Log.e("data123","progress move"+progress);
      Log.e("data123","maxDetectValue move "+maxDetectValue);
      Log.e("data123","mPreviousProgress move "+ previousStartProgress);
      return;
    }
   // The first call stores the value without touching previousStartProgress, so the check above
   // stays active until the second call.
   if (startMoveCount == 1) {
      currentProgress = (float) progress;
    } else {
      previousStartProgress = currentProgress;
      currentProgress = (float) progress;
    }
    // Rounds down to the step. Example: 467 with a step of 100 gives 400. mStep must not be zero,
    // since the modulo would throw.
    startProgressDisplay = progress - (progress % this.mStep);

    // Both blocked flags start false, and the redraw happens only while both are false.
    if ((!isStartBlocked && !isEndBlocked)) {
      int value =progress > this.mMax ? mMax : progress;

      invalidate();
    }
 }
  /**
   * Same steps as updateStartProgress for the end thumb, with its own move count and previous
   * value, so each thumb's check ends independently.
   */
  public void updateEndProgress(int progress, boolean callListener) {
    int maxDetectValue = (int) ((double) mMax * 0.99d);
    endMoveCount += 1;

    if ((float) progress == -1.0f)
      return;
    // Ignore a first touch that lands right before the end of the circle
    if (progress > maxDetectValue && previousEndProgress == -1.0f) {
      Log.e("data123","accidentally move");

      Log.e("data123","progress move"+progress);
      Log.e("data123","maxDetectValue move "+maxDetectValue);
      Log.e("data123","mPreviousProgress move "+ previousEndProgress);
      return;
    }

    if (endMoveCount == 1) {
      endCurrentProgress = (float) progress;
    } else {
      previousEndProgress = endCurrentProgress;

      endCurrentProgress = (float) progress;
    }
    endProgressDisplay = progress - (progress % mStep);
    if ((!isStartBlocked && !isEndBlocked)) {
      int value =progress > this.mMax ? mMax : progress;

      invalidate();
    }
  }

  /**
   * Only the field changes; the ring paint's stroke width was fixed in initFromAttributes.
   */
  public void setArcWidth(int arcWidth) {
    this.arcWidth = arcWidth;
  }


  /**
   * Changes only the value onDraw uses for the start of the arc. The start angle and display value
   * stay as they were, and no redraw is requested.
   */
  public void setCurrentProgress(float progress) {
    this.currentProgress = progress;
  }

  /**
   * Moves the end thumb's angle, but endCurrentProgress, which onDraw uses for the arc, stays the
   * same, and no redraw is requested. Example: 450 gives 112.5 degrees at 4 units per degree.
   */
  public void setEndProgressDisplay(int endProgressDisplay) {
    this.endProgressDisplay=endProgressDisplay;

    float progress = endProgressDisplay;
    endAngle = progress / this.getUnitsPerDegree();
      endAngleRadians = Math.PI/2 - (endAngle * Math.PI / 180);
  }
  public void setIsShowText(boolean isShow) {
    this.isShowText = isShow;
  }

  /**
   * Stored angles are not recomputed; only later conversions use the new units per degree.
   */
  public void setMax(int max) {
    this.mMax = max;
  }

  public void setMin(int min) {
    Log.e("data123", "min value" + min);
    this.mMin = min;
    Log.e("data123", "min value" + mMin);

  }

  /**
   * Sets the start value and the start thumb's angle. onDraw reads startProgressDisplay for the
   * arc only on the first draw while the start thumb is untouched.
   */
  public void setProgressDisplay(int progress) {
    this.startProgressDisplay = progress;
      float mDegrees = startProgressDisplay;
      startAngle = mDegrees / this.getUnitsPerDegree();
      startAngleRadians = Math.PI/2 - (startAngle * Math.PI / 180);

  }

  /**
   * Same as setProgressDisplay, followed by a redraw request.
   */
  public void setProgressDisplayAndInvalidate(int progress) {
    setProgressDisplay(progress);
    invalidate();
  }

  public void setProgressWidth(int progressWidth) {
    this.progressWidth = progressWidth;
  }

  /**
   * Stores only the start display value, without changing any angle.
   */
  public void setRangeBtwStartAndEndPoints(int startProgressDisplay) {
    this.startProgressDisplay=startProgressDisplay;

  }


  public void setSeekBarChangeListener(OnSeekBarChangedListener listener) {
    this.listener = listener;
  }
  /**
   * Later snapping uses a modulo by this value, so it must not be zero.
   */
  public void setStep(int mStep) {
    this.mStep = mStep;
  }



  public void setTextSize(int textSize) {
    this.textSize = textSize;
  }

  /**
   * Replaces only the start thumb; the end thumb keeps its drawable.
   */
  public void setThumbDrawable(Drawable drawable) {
    startThumbDrawable = drawable;
  }
  /**
   * Callbacks this view reports to: start and stop of a touch, and each raw value from a thumb
   * update.
   */
  public interface OnSeekBarChangedListener {
    /*
     * Notification that the progress level has changed.
     */
    void onPointsChanged(CircleSeekBarDoubleNodes circleSeekBar,int progress,
                         boolean byUser);
    /*
     * Notification that the user has started a touch gesture.
     */
    void onStartTrackingTouch(CircleSeekBarDoubleNodes seekBar);
    /*
     * Notification that the user has finished a touch gesture.
     */
    void onStopTrackingTouch(CircleSeekBarDoubleNodes seekBar);

      /**
       * Called with the unsnapped progress on each thumb update; true means the start thumb, false
       * the end thumb.
       */
      void onValueChange(int progress, boolean isTrue);
  }

}
