/*
 * Draws a circular time picker: a ring, an arc between two handle angles, two round handles, and
 * the time as hours and minutes. It also lets the hour handle be dragged around the ring. Touch
 * events turn finger positions into clockwise angles from twelve o'clock and update hourRadian.
 * They then recompute currentMinutes, a count of 150 units per hour, which onDraw formats and
 * reports to the listener. currentMinutes, hourRadian, canDragHour and currentTimeText are static,
 * so every instance shares them, and setTimeConversion can preset them before drawing.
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

public class CircleAlarmTimerViewTab extends View {

	/**
	 * Layout values in pixels; centerX, centerY and radius are set in onMeasure, and handles sit
	 * on a circle of radius - strokeWidth / 2 - inset around the center.
	 */
	private float centerX, centerY, strokeWidth, radius, handleRadius;
	/**
	 * Time as units of 150 per hour; a full turn of the handle maps to about 3600 units, which
	 * onDraw shows as 24 hours.
	 */
	public static int currentMinutes;
	/**
	 * Hour handle angle in radians, clockwise from twelve o'clock, brought back into 0..2π after
	 * each drag step.
	 */
	public static float hourRadian;

	private float minuteRadian;
	/**
	 * Angle of the previous touch point, so each move becomes a small angle step rather than a
	 * jump.
	 */
	private float touchAngle;
	/**
	 * minuteSelected decides which handle is drawn on top and whether onDraw calls start or end on
	 * the listener.
	 */
	private boolean draggingHour, draggingMinute, minuteSelected;
	private Paint trackPaint, arcPaint, hourHandPaint, minuteHandPaint, hourTextPaint, captionPaint;


	private float inset;
	private OnTimeChangedListener listener;

	public CircleAlarmTimerViewTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		hourTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		captionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	/**
	 * Gets the angle clockwise from straight up: atan of the x offset over the upward distance
	 * gives -π/2..π/2. Points below the center add π, and points up and to the left add 2π, so a
	 * point up-left at 45° gives -π/4 + 2π = 7π/4.
	 */
	private float angleFromCenter(float x, float y) {
		float angle;
		angle = (float) Math.atan((x - this.centerX)
				/ (this.centerY - y));
		if ((x > this.centerX && y > this.centerY)
				|| (x < this.centerX && y > this.centerY)) {
			angle = (float) (angle + Math.PI);
		} else if (x < this.centerX && y < this.centerY) {
			angle = (float) (angle + 2 * Math.PI);
		}
		return angle;
	}

	private boolean isHourHandHit(float x, float y) {

		// Runs on every ACTION_DOWN before the hit test, so the parent stops intercepting this
		// gesture even when the handle is missed.
		getParent().requestDisallowInterceptTouchEvent(true);
		if (canDragHour) {

			float rad = radius - strokeWidth / 2 - inset;

			// sin gives the x offset and minus cos the y offset because angles run clockwise from
			// the top and screen y grows downward; any point closer than handleRadius to this
			// center counts as a hit.
			float[] coords = new float[] { (float) (centerX + rad * Math.sin(hourRadian)),
					(float) (centerY - rad* Math.cos(hourRadian)) };

			float dx = x - coords[0];
			float dy = y - coords[1];
			double dist = Math.sqrt(dx * dx + dy * dy);

			return (dist < handleRadius);
		}
		return false;
	}

	private boolean isMinuteHandHit(float x, float y) {
		return false;
	}
	/**
	 * When false, isHourHandHit never reports a hit, so the hour handle cannot be picked up.
	 */
	public static boolean canDragHour =true;
	/**
	 * Last time string built by onDraw, in HH:MM form.
	 */
	public static String currentTimeText = "";
	/**
	 * Parses H:MM into currentMinutes and hourRadian. For "1:30", 30/60*100 rounds to 50 and
	 * "1.50" times 150 gives 225 units. Then 225 / (9.549296585513721 * 60) ≈ 0.393 rad, an eighth
	 * of a turn. Input without a colon or with non-numeric parts throws.
	 */
	public static void setTimeConversion(String time){

		String[] curTime = time.split(":");
		// Minutes as hundredths of an hour, zero-padded so "1:05" becomes 1.08
		long minuteFraction = Math.round(Integer.parseInt(curTime[1])/60.0*100);
		float sCurrentDegree = Float.valueOf(Integer.parseInt(curTime[0])+"."+(minuteFraction<10?"0"+minuteFraction:minuteFraction))*150;
		Log.i("temp", sCurrentDegree + "");
		currentMinutes = Math.round(sCurrentDegree);
		hourRadian = (float) (currentMinutes / (9.549296585513721 * 60d));
	}
	@Override
	protected void onDraw(Canvas canvas) {
		Log.i("CircleTimerView", "on Draw Start"+currentTimeText);
		String hourString;
		Log.i("CircleAlarmTimer: ", " mCurrentTime: "+currentMinutes+" mCurrentRadian"+hourRadian);

		// 150 units make one hour
		int hours = currentMinutes/150;
		// The remainder times 10/25 maps 0..149 units onto 0..59 minutes; 225 units give 1 hour
		// and 75*10/25 = 30 minutes.
		int mins = ((currentMinutes-hours*150)*10)/25;

		// Text x positions come from dimension resources; all labels share the baseline centerY +
		// 20.
		int hourX=getResources().getDimensionPixelSize(R.dimen.circular_clock_hour_margin_x);
		int hourCapX=getResources().getDimensionPixelSize(R.dimen.circular_clock_hour_caption_margin_x);
		int minCapX=getResources().getDimensionPixelSize(R.dimen.circular_clock_min_caption_margin_x);
		int minX=getResources().getDimensionPixelSize(R.dimen.circular_clock_min_margin_x);

		StringBuilder text = new StringBuilder();
		if(hours<10){
			text.append("0").append(hours).append(":");
		}
		else
			text.append(hours).append(":");

		if(mins<10){
			text.append("0").append(mins);
		}
		else
			text.append(mins);

		Log.i("CircleTimerView","Hour: "+(hours<10?"0"+hours:hours)+": Min: "+(mins<10?"0"+mins:mins));
		currentTimeText = text.toString();

		Log.i("Duration: ", text.toString());

		canvas.save();

		canvas.drawCircle(
				centerX,
				centerY, radius
						- strokeWidth / 2-inset, trackPaint);
		canvas.save();

		// drawArc puts 0 degrees at three o'clock, so the canvas is turned back 90 degrees to
		// match angles measured from twelve o'clock.
		canvas.rotate(-90, centerX, centerY);

		RectF rectf = new RectF(centerX - (radius - strokeWidth / 2-inset), centerY
				- (radius - strokeWidth / 2-inset), centerX + (radius - strokeWidth / 2-inset),
				centerY + (radius- strokeWidth / 2-inset));
		// The arc runs clockwise from the minute angle to the hour angle and wraps past twelve
		// when the minute angle is larger, e.g. minute 300° and hour 60° sweep 360 - 300 + 60 =
		// 120°.
		if (minuteRadian>hourRadian) {
			canvas.drawArc(
					rectf,
					(float) Math.toDegrees(minuteRadian),
					(float) Math.toDegrees((float) (2 * Math.PI)) - (float) Math.toDegrees(minuteRadian) + (float) Math.toDegrees(hourRadian),
					false, arcPaint);
		} else {
			canvas.drawArc(
					rectf,
					(float) Math.toDegrees(minuteRadian),
					(float) Math.toDegrees(hourRadian)- (float) Math.toDegrees(minuteRadian),
					false, arcPaint);
		}
		canvas.restore();
		canvas.save();

		// Draw timer hand hour

		canvas.rotate((float) Math.toDegrees(hourRadian), centerX, centerY);
		// After rotating by the handle's angle, the point at height/2 - radius + strokeWidth/2 +
		// inset lies on the track straight above the center, so every handle is drawn at that one
		// spot.
		canvas.drawCircle(centerX,getMeasuredHeight()/2-radius+ strokeWidth / 2+inset, .01f, arcPaint);
		canvas.restore();
		canvas.save();

		// Draw timer hand min
		canvas.rotate((float) Math.toDegrees(minuteRadian), centerX, centerY);
		canvas.drawCircle(centerX, getMeasuredHeight()/2-radius+ strokeWidth / 2+inset, .01f, arcPaint);
		canvas.restore();
		canvas.save();
		// Draw both handles, the selected one last
		if (minuteSelected) {
			canvas.rotate((float) Math.toDegrees(hourRadian), centerX, centerY);
			canvas.drawCircle(
					centerX,
					getMeasuredHeight()/2-radius+ strokeWidth / 2+inset,
					handleRadius, hourHandPaint);
			canvas.restore();
			canvas.save();

			canvas.rotate((float) Math.toDegrees(minuteRadian), centerX, centerY);
			canvas.drawCircle(
					centerX,
					getMeasuredHeight()/2-radius+ strokeWidth / 2+inset,
					handleRadius, minuteHandPaint);
			canvas.restore();
			canvas.save();
		} else {
			canvas.rotate((float) Math.toDegrees(minuteRadian), centerX, centerY);
			canvas.drawCircle(
					centerX,
					getMeasuredHeight()/2-radius+ strokeWidth / 2+inset,
					handleRadius, minuteHandPaint);
			canvas.restore();
			canvas.save();

			canvas.rotate((float) Math.toDegrees(hourRadian), centerX, centerY);
			canvas.drawCircle(
					centerX,
					getMeasuredHeight()/2-radius+ strokeWidth / 2+inset,
					handleRadius, hourHandPaint);
			canvas.restore();
			canvas.save();
		}

		Log.i("CircleTimerView",hours+"Hr :"+((currentMinutes-hours*150)*10)/25+" Min");
		hourString = (hours<10?"0"+hours:hours)+"";
		canvas.drawText(hourString, hourX, centerY+20,hourTextPaint);
		canvas.save();
		canvas.drawText(" "+getContext().getString(R.string.circlealarm_hr),hourCapX, centerY+20,captionPaint);
		canvas.save();
		canvas.drawText(((currentMinutes-hours*150)*10/25<10?"0"+(currentMinutes-hours*150)*10/25:(currentMinutes-hours*150)*10/25+""),minX,centerY+20,hourTextPaint);
		canvas.save();
		canvas.drawText(" "+getContext().getString(R.string.circlealarm_min), minCapX, centerY+20,captionPaint);
		canvas.save();

		// Runs on every draw, so the listener hears the time after each invalidate, as HHMM with
		// no separator, e.g. "0130".
		if (listener != null) {
			if (minuteSelected) {
				listener.start((hours<10?"0"+hours:hours+"") + ""
						+ ((currentMinutes-hours*150)*10/25<10
						? ""+"0"+(currentMinutes-hours*150)*10/25
						: ((currentMinutes-hours*150)*10/25)));
			} else {
				listener.end((hours<10?"0"+hours:hours + "") + ""
						+ ((currentMinutes-hours*150)*10/25<10
						? ""+"0"+(currentMinutes-hours*150)*10/25
						: (currentMinutes-hours*150)*10/25));
			}
		}
		canvas.restore();
		canvas.save();
		canvas.restore();
		Log.i("CircleTimerView", "on Draw Finish");
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.d("CircleTimerView","onMeasure");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int MeasuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int MeasuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		centerX = MeasuredWidth / 2;
		centerY = MeasuredHeight / 2;

		// When the handle is wider than inset plus stroke, radius shrinks so the handle's outer
		// edge meets the view edge. The handle center lies at radius - strokeWidth/2 - inset, and
		// adding handleRadius gives exactly width/2.
		if(inset+strokeWidth<handleRadius)
			radius = (MeasuredWidth / 2 - (handleRadius-inset-strokeWidth / 2));
		else
			radius = (MeasuredWidth / 2 -strokeWidth / 2);
		setMeasuredDimension(MeasuredWidth, MeasuredHeight);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;

			// Restoring the persistent informations
			super.onRestoreInstanceState(bundle
					.getParcelable("instance_status"));
			// Only hourRadian is stored; currentMinutes is rebuilt from it with a truncating cast,
			// and minuteRadian is not restored.
			hourRadian = bundle.getFloat("status_radian");



			currentMinutes= (int)(hourRadian*9.549296585513721*60d);


		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {

		Bundle bundle = new Bundle();
		bundle.putParcelable("instance_status", super.onSaveInstanceState());
		bundle.putFloat("status_radian", hourRadian);

		return bundle;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// ANDing the raw action with its masked form drops the pointer index bits, leaving the
		// plain action code.
		switch (event.getAction()& event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A hit starts an hour drag, makes the hour handle the selected one and records the
			// starting angle.
			if (isHourHandHit(event.getX(), event.getY())&&isEnabled()) {
				draggingHour = true;
				minuteSelected = false;
				touchAngle = angleFromCenter(event.getX(), event.getY());
			} else if (isMinuteHandHit(event.getX(), event.getY())&&isEnabled()) {
				draggingMinute = true;
				minuteSelected = true;
				touchAngle = angleFromCenter(event.getX(), event.getY());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (draggingHour&&isEnabled()) {
				float currentAngle = angleFromCenter(event.getX(), event.getY());
				// Crossing twelve makes the two angles nearly 2π apart, so the previous angle is
				// shifted by a full turn. With 350° then 10°, touchAngle becomes -10° and the step
				// is 20°.
				if (touchAngle > Math.toRadians(270)
						&& currentAngle < Math.toRadians(90)) {
					touchAngle = (float) (touchAngle - (2 * Math.PI));
				} else if (touchAngle < Math.toRadians(90)
						&& currentAngle > Math.toRadians(270)) {
					touchAngle = (float) (touchAngle + (2 * Math.PI));
				}



				// Adds the step and wraps the angle back into 0..2π, so a drag past twelve carries
				// on from the other side.
				hourRadian += currentAngle - touchAngle;
				touchAngle = currentAngle;

				if (hourRadian > 2 * Math.PI) {
					hourRadian -= (float) (2 * Math.PI);

				}
				if (hourRadian < 0){
				    hourRadian+=(float) (2 * Math.PI);

				}




				// Converts the angle to units with the same factor as setTimeConversion,
				// truncating; π gives about 1800 units, 12 hours.
				currentMinutes= (int)(hourRadian*9.549296585513721*60d);

				invalidate();
			} else if (draggingMinute&&isEnabled()) {
				// Mirrors the hour branch but moves minuteRadian, and also rewrites currentMinutes
				// from the minute angle.
				float currentAngle = angleFromCenter(event.getX(), event.getY());
				if (touchAngle > Math.toRadians(270)
						&& currentAngle < Math.toRadians(90)) {
					touchAngle = (float) (touchAngle - (2 * Math.PI));
				} else if (touchAngle < Math.toRadians(90)
						&& currentAngle > Math.toRadians(270)) {
					touchAngle = (float) (currentAngle
							+ (currentAngle - (2 * Math.PI))
							- touchAngle);
				}



				minuteRadian += (currentAngle - touchAngle);
				touchAngle = currentAngle;

				if (minuteRadian > 2 * Math.PI) {
					minuteRadian -= (float) (2 * Math.PI);

				}
				if (minuteRadian < 0){
					minuteRadian+=(float) (2 * Math.PI);

				}


				currentMinutes= (int)(minuteRadian*9.549296585513721*60d);

				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (draggingHour&&isEnabled()) {
				draggingHour = false;
			} else if (draggingMinute&&isEnabled()) {
				draggingMinute = false;
			}
			break;
		}
		// Returns true for every event so this view keeps receiving the rest of each gesture.
		return true;
	}

	public void setOnTimeChangedListener(OnTimeChangedListener listener) {
		// A null listener is ignored, so the previous one stays in place.
		if (listener != null)
			this.listener = listener;
	}

	/**
	 * Receives the HHMM string from onDraw: start when the minute handle is selected, end
	 * otherwise.
	 */
	public interface OnTimeChangedListener {
		void start(String startTime);

		void end(String endTime);
	}
}
