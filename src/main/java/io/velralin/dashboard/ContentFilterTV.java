/*
 * Lets the user choose the highest TV rating a child may watch, using rows whose tick icons mark
 * every allowed rating. onCreate binds the views, applies fonts, registers this activity as the
 * click listener of each row and then redraws the ticks from the tvshows value held in the shared
 * static ContentFilterMain.contentFilterData. A tap is ignored apart from an alert when there is
 * no network; otherwise it redraws the ticks and writes the chosen rating string into that same
 * cached object. The ratings run from false (nothing allowed) through TV-Y, TV-Y7, TV-G, TV-PG,
 * TV-14 and TV-MA to true (everything allowed).
 */
package io.velralin.dashboard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import model.contentfilter.ContentFilterRequest;

import app.velralin.Utils2;

import seldaLin.models.iosContentFilter.IosContentFilterData;

import screens.ui.ContentFilterMain;

public class ContentFilterTV extends androidx.appcompat.app.AppCompatActivity
		implements View.OnClickListener {
	/**
	 * Tag for the log line written when storing the picked rating throws.
	 */
	public static String logTag = "ContentFilterTV";
	/**
	 * These strings are final with literal values, so they count as constants and can be case
	 * labels in restoreSelection; they are the exact values kept in the cached tvshows field. The
	 * pg14 names hold TV-14.
	 */
	final String dontAllowValue = "false";
	final String yValue = "TV-Y";
	final String y7Value = "TV-Y7";
	final String gValue = "TV-G";
	final String pgValue = "TV-PG";
	final String pg14Value = "TV-14";
	final String maValue = "TV-MA";
	final String allowValue = "true";
	String childId;
	ProgressWheel progressWheel;
	RelativeLayout container;
	TextView heading;
	TextView dontAllowLabel;
	TextView yLabel;
	TextView y7Label;
	TextView gLabel;
	TextView pgLabel;
	TextView pg14Label;
	TextView maLabel;
	TextView allowLabel;
	ImageView dontAllowIcon;
	ImageView yIcon;
	ImageView y7Icon;
	ImageView gIcon;
	ImageView pgIcon;
	ImageView pg14Icon;
	ImageView maIcon;
	ImageView allowIcon;
	RippleView dontAllowRipple;
	RippleView yRipple;
	RippleView y7Ripple;
	RippleView gRipple;
	RippleView pgRipple;
	RippleView pg14Ripple;
	RippleView maRipple;
	RippleView allowRipple;
	/**
	 * Rating from the latest tap, empty until the first one; it persists between taps and is the
	 * value written to the cache.
	 */
	String selectedValue = "";

	/**
	 * Each state shows the tick for its own rating and every lower one and hides the others. Allow
	 * shows every rating tick plus the allow tick, while TV-MA shows all rating ticks but not the
	 * allow tick.
	 */
	private void showAllowState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.VISIBLE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg14Icon.setVisibility(View.VISIBLE);
		maIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Nothing allowed: only the don't-allow tick is visible.
	 */
	private void showDontAllowState() {
		dontAllowIcon.setVisibility(View.VISIBLE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.GONE);
		y7Icon.setVisibility(View.GONE);
		gIcon.setVisibility(View.GONE);
		pgIcon.setVisibility(View.GONE);
		pg14Icon.setVisibility(View.GONE);
		maIcon.setVisibility(View.GONE);
	}

	private void showGState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.GONE);
		pg14Icon.setVisibility(View.GONE);
		maIcon.setVisibility(View.GONE);
	}

	private void showMaState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg14Icon.setVisibility(View.VISIBLE);
		maIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Example: TV-14 shows TV-Y, TV-Y7, TV-G, TV-PG and TV-14 and hides TV-MA, allow and
	 * don't-allow.
	 */
	private void showPg14State() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg14Icon.setVisibility(View.VISIBLE);
		maIcon.setVisibility(View.GONE);
	}

	private void showPgState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg14Icon.setVisibility(View.GONE);
		maIcon.setVisibility(View.GONE);
	}

	private void showY7State() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.GONE);
		pgIcon.setVisibility(View.GONE);
		pg14Icon.setVisibility(View.GONE);
		maIcon.setVisibility(View.GONE);
	}

	/**
	 * Lowest rating: only the TV-Y tick is visible.
	 */
	private void showYState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		yIcon.setVisibility(View.VISIBLE);
		y7Icon.setVisibility(View.GONE);
		gIcon.setVisibility(View.GONE);
		pgIcon.setVisibility(View.GONE);
		pg14Icon.setVisibility(View.GONE);
		maIcon.setVisibility(View.GONE);
	}

	/**
	 * All eight rows share this activity as listener; onClick picks the branch by the tapped
	 * view's id.
	 */
	private void bindClickListeners() {
		dontAllowRipple.setOnClickListener(this);
		yRipple.setOnClickListener(this);
		y7Ripple.setOnClickListener(this);
		gRipple.setOnClickListener(this);
		pgRipple.setOnClickListener(this);
		pg14Ripple.setOnClickListener(this);
		maRipple.setOnClickListener(this);
		allowRipple.setOnClickListener(this);
	}

	/**
	 * Has to run before fonts, listeners and restoreSelection, because those dereference fields
	 * that stay null until these lookups fill them from the content_filter_tv_main layout.
	 */
	private void bindViews() {
		heading = findViewById(R.id.cv1_heading);
		dontAllowLabel = findViewById(R.id.txtDontAllow);
		yLabel = findViewById(R.id.txtY);
		y7Label = findViewById(R.id.txtY7);
		gLabel = findViewById(R.id.txtG);
		pgLabel = findViewById(R.id.txtPG);
		pg14Label = findViewById(R.id.txtPG14);
		maLabel = findViewById(R.id.txtMA);
		allowLabel = findViewById(R.id.txtAllow);
		y7Icon = findViewById(R.id.ivY7);
		dontAllowIcon = findViewById(R.id.iv_dont_allow);
		allowIcon = findViewById(R.id.ivAllow);
		gIcon = findViewById(R.id.ivG);
		yIcon = findViewById(R.id.ivY);
		pgIcon = findViewById(R.id.ivPG);
		pg14Icon = findViewById(R.id.ivPG14);
		maIcon = findViewById(R.id.ivMA);
		progressWheel = findViewById(R.id.pw);
		container = findViewById(R.id.container);
		dontAllowRipple = findViewById(R.id.rldontAllow);
		yRipple = findViewById(R.id.rlY);
		y7Ripple = findViewById(R.id.rlY7);
		gRipple = findViewById(R.id.rlG);
		pgRipple = findViewById(R.id.rlPg);
		pg14Ripple = findViewById(R.id.rlPg14);
		maRipple = findViewById(R.id.rlMA);
		allowRipple = findViewById(R.id.rlAllow);
	}

	// Shows the icons matching the TV rating stored in the cached filter data.
	private void restoreSelection() {
		IosContentFilterData cached = ContentFilterMain.contentFilterData;
		if (cached == null) return;
		// A cached value matching none of the cases leaves the ticks as the layout defines them.
		switch (cached.getTvshows()) {
			case dontAllowValue: showDontAllowState(); break;
			case yValue: showYState(); break;
			case y7Value: showY7State(); break;
			case gValue: showGState(); break;
			case pgValue: showPgState(); break;
			case pg14Value: showPg14State(); break;
			case maValue: showMaState(); break;
			case allowValue: showAllowState(); break;
		}
	}

	/**
	 * The heading uses the light Roboto face and each option label the regular one.
	 */
	private void applyTypefaces() {
		heading.setTypeface(Utils2.getRobotoLightFont(this));
		dontAllowLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		yLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		y7Label.setTypeface(Utils2.getRobotoRegularFont(this));
		gLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		pgLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		pg14Label.setTypeface(Utils2.getRobotoRegularFont(this));
		maLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		allowLabel.setTypeface(Utils2.getRobotoRegularFont(this));
	}

	/**
	 * Closes the screen with no further step; the up arrow in onOptionsItemSelected comes here as
	 * well.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View mView) {
		// The request carries the filter name tvshows and, when a case below matches, the chosen
		// rating as its value.
		ContentFilterRequest _mContentFilterModel = new ContentFilterRequest();
		_mContentFilterModel.setFilter_name("tvshows");

		// Without a network connection only an alert is shown
		if (!Utils2.isNetworkConnected(this)) {
			Utils2.showGeneralDialog(this, getString(R.string.alert_check_internet));
			// Leaving before the switch means an offline tap changes neither the ticks nor the
			// cached rating.
			return;
		}

		// Each case sets the request value, records the rating and redraws the ticks. An id
		// matching no case leaves selectedValue at its previous value, empty before any tap, and
		// that value is still stored below.
		switch (mView.getId()) {
			case R.id.rldontAllow:
				_mContentFilterModel.setFilter_value(dontAllowValue);
				selectedValue = dontAllowValue;
				showDontAllowState();
				break;

			case R.id.rlAllow:
				_mContentFilterModel.setFilter_value(allowValue);
				selectedValue = allowValue;
				showAllowState();
				break;

			case R.id.rlG:
				_mContentFilterModel.setFilter_value(gValue);
				selectedValue = gValue;
				showGState();
				break;

			case R.id.rlMA:
				_mContentFilterModel.setFilter_value(maValue);
				selectedValue = maValue;
				showMaState();
				break;

			case R.id.rlPg:
				_mContentFilterModel.setFilter_value(pgValue);
				selectedValue = pgValue;
				showPgState();
				break;

			case R.id.rlPg14:
				_mContentFilterModel.setFilter_value(pg14Value);
				selectedValue = pg14Value;
				showPg14State();
				break;

			case R.id.rlY:
				_mContentFilterModel.setFilter_value(yValue);
				selectedValue = yValue;
				showYState();
				break;

			case R.id.rlY7:
				_mContentFilterModel.setFilter_value(y7Value);
				selectedValue = y7Value;
				showY7State();
				break;

		}

		// Store the selected rating in the cached filter data
		try {
			IosContentFilterData cached = ContentFilterMain.contentFilterData;
			// Only when cached data exists can the pick be kept; it is then logged as the whole
			// cached object serialised to JSON with Gson.
			if (cached != null) {
				cached.setTvshows(selectedValue);
				Log.d("aasdcdcvsdscddcdcdcd", "onClick: +iosContentFilterDataPostModel  " + new Gson().toJson(ContentFilterMain.contentFilterData));
			} else {
				// Without cached data only a short error toast appears; the ticks already redrawn
				// above are not reverted.
				Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d(logTag, "onClick: " + e.getLocalizedMessage());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_filter_tv_main);
		childId = Utils2.getSavedString("ChildID", this);
		// getSupportActionBar is dereferenced without a null check, so the activity's theme must
		// supply an action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(
				getString(R.string.contentfiltertv_title));
		Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
		getSupportActionBar()
				.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
						R.color.action_bar_color)));
		getSupportActionBar().setElevation(3f);
		// Views are bound first because every following step reads the bound fields.
		bindViews();
		applyTypefaces();
		bindClickListeners();
		restoreSelection();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The action bar's up arrow behaves exactly like the back key.
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
