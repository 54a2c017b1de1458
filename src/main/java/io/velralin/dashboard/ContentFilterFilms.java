/*
 * Lets the user choose the highest film rating a child may watch, on a screen of tappable rows
 * whose tick icons show every rating that is allowed. onCreate binds the views, sets fonts and
 * click listeners, then redraws the ticks from the filter data cached in the static field
 * ContentFilterMain.contentFilterData. Each tap first checks for a network connection, then
 * redraws the ticks and writes the picked rating string into that same shared cached object, so
 * any screen reading it sees the new value. The ratings run from false (nothing allowed) through
 * G, PG, PG-13, R and NC-17 to true (everything allowed).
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
import com.pnikosis.materialishprogress.ProgressWheel;

import model.contentfilter.ContentFilterRequest;

import app.velralin.Utils2;

import seldaLin.models.iosContentFilter.IosContentFilterData;

import screens.ui.ContentFilterMain;

public class ContentFilterFilms extends androidx.appcompat.app.AppCompatActivity
		implements View.OnClickListener {
	/**
	 * Tag for the log line written when storing the picked rating throws.
	 */
	public static String logTag = "ContentFilterFilms";
	/**
	 * The seven rating strings are final with literal values, so Java treats them as constants and
	 * accepts them as case labels in restoreSelection; they are also the exact strings stored in
	 * and read from the cached movies value.
	 */
	final String allowValue = "true";
	final String dontAllowValue = "false";
	final String gValue = "G";
	final String pgValue = "PG";
	final String pg13Value = "PG-13";
	final String rValue = "R";
	final String ncValue = "NC-17";
	String childId;
	ProgressWheel progressWheel;
	RelativeLayout container;
	TextView heading;
	TextView dontAllowLabel;
	TextView gLabel;
	TextView pgLabel;
	TextView pg13Label;
	TextView rLabel;
	TextView ncLabel;
	TextView allowLabel;
	ImageView dontAllowIcon;
	ImageView gIcon;
	ImageView pgIcon;
	ImageView pg13Icon;
	ImageView rIcon;
	ImageView ncIcon;
	ImageView allowIcon;
	RippleView dontAllowRipple;
	RippleView gRipple;
	RippleView pgRipple;
	RippleView pg13Ripple;
	RippleView rRipple;
	RippleView ncRipple;
	RippleView allowRipple;
	/**
	 * Rating from the most recent tap; it starts empty, keeps its value between taps and is what
	 * gets written into the cached filter data.
	 */
	String selectedValue = "";

	/**
	 * The states form a ladder: each one shows the tick for its own rating and every lower one and
	 * hides the rest. Allow shows every rating tick plus the allow tick, while the NC-17 state
	 * shows all rating ticks but not the allow tick.
	 */
	private void showAllowState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.VISIBLE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg13Icon.setVisibility(View.VISIBLE);
		rIcon.setVisibility(View.VISIBLE);
		ncIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Nothing allowed: only the don't-allow tick is shown and every rating tick is hidden.
	 */
	private void showDontAllowState() {
		dontAllowIcon.setVisibility(View.VISIBLE);
		allowIcon.setVisibility(View.GONE);
		gIcon.setVisibility(View.GONE);
		pgIcon.setVisibility(View.GONE);
		pg13Icon.setVisibility(View.GONE);
		rIcon.setVisibility(View.GONE);
		ncIcon.setVisibility(View.GONE);
	}

	private void showGState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.GONE);
		pg13Icon.setVisibility(View.GONE);
		rIcon.setVisibility(View.GONE);
		ncIcon.setVisibility(View.GONE);
	}

	private void showNcState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg13Icon.setVisibility(View.VISIBLE);
		rIcon.setVisibility(View.VISIBLE);
		ncIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Example: PG-13 shows G, PG and PG-13 and hides R, NC-17, allow and don't-allow.
	 */
	private void showPg13State() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg13Icon.setVisibility(View.VISIBLE);
		rIcon.setVisibility(View.GONE);
		ncIcon.setVisibility(View.GONE);
	}

	private void showPgState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg13Icon.setVisibility(View.GONE);
		rIcon.setVisibility(View.GONE);
		ncIcon.setVisibility(View.GONE);
	}

	private void showRState() {
		dontAllowIcon.setVisibility(View.GONE);
		allowIcon.setVisibility(View.GONE);
		gIcon.setVisibility(View.VISIBLE);
		pgIcon.setVisibility(View.VISIBLE);
		pg13Icon.setVisibility(View.VISIBLE);
		rIcon.setVisibility(View.VISIBLE);
		ncIcon.setVisibility(View.GONE);
	}

	/**
	 * Every row shares this activity as its listener; onClick tells them apart by view id.
	 */
	private void bindClickListeners() {
		dontAllowRipple.setOnClickListener(this);
		gRipple.setOnClickListener(this);
		pgRipple.setOnClickListener(this);
		pg13Ripple.setOnClickListener(this);
		pgRipple.setOnClickListener(this);
		rRipple.setOnClickListener(this);
		ncRipple.setOnClickListener(this);
		allowRipple.setOnClickListener(this);
	}

	/**
	 * Must run before the other setup steps, since the label, icon and row fields stay null until
	 * these lookups fill them from the content_filter_films_main layout.
	 */
	private void bindViews() {
		heading = findViewById(R.id.cv1_heading);
		dontAllowLabel = findViewById(R.id.txtDontAllow);
		gLabel = findViewById(R.id.txtG);
		pgLabel = findViewById(R.id.txtPG);
		gLabel = findViewById(R.id.txtG);
		pgLabel = findViewById(R.id.txtPG);
		pg13Label = findViewById(R.id.txtPG13);
		rLabel = findViewById(R.id.txtR);
		allowLabel = findViewById(R.id.txtAllow);
		ncLabel = findViewById(R.id.txtN);
		pg13Icon = findViewById(R.id.ivPG13);
		dontAllowIcon = findViewById(R.id.iv_dont_allow);
		allowIcon = findViewById(R.id.ivAllow);
		gIcon = findViewById(R.id.ivG);
		rIcon = findViewById(R.id.ivR);
		pgIcon = findViewById(R.id.ivPG);
		ncIcon = findViewById(R.id.ivN);
		progressWheel = findViewById(R.id.pw);
		container = findViewById(R.id.container);
		dontAllowRipple = findViewById(R.id.rldontAllow);
		gRipple = findViewById(R.id.rlG);
		pgRipple = findViewById(R.id.rlPg);
		pgRipple = findViewById(R.id.rlPg);
		pg13Ripple = findViewById(R.id.rlPg13);
		rRipple = findViewById(R.id.rlR);
		ncRipple = findViewById(R.id.rlNC);
		allowRipple = findViewById(R.id.rlAllow);
	}

	// Shows the icons matching the movie rating stored in the cached filter data.
	private void restoreSelection() {
		IosContentFilterData cached = ContentFilterMain.contentFilterData;
		if (cached == null) return;
		// A stored value matching none of the cases leaves the ticks as the layout defines them.
		switch (cached.getMovies()) {
			case dontAllowValue: showDontAllowState(); break;
			case gValue: showGState(); break;
			case pgValue: showPgState(); break;
			case pg13Value: showPg13State(); break;
			case rValue: showRState(); break;
			case ncValue: showNcState(); break;
			case allowValue: showAllowState(); break;
		}
	}

	/**
	 * The heading gets the light Roboto face and every option label the regular one.
	 */
	private void applyTypefaces() {
		heading.setTypeface(Utils2.getRobotoLightFont(this));
		dontAllowLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		gLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		gLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		pgLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		pg13Label.setTypeface(Utils2.getRobotoRegularFont(this));
		rLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		allowLabel.setTypeface(Utils2.getRobotoRegularFont(this));
		ncLabel.setTypeface(Utils2.getRobotoRegularFont(this));
	}

	/**
	 * Closes the screen with no further step; the action bar's up arrow is routed here too.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View mView) {
		// The request carries the filter name movies and, once a case below matches, the picked
		// rating as its value.
		ContentFilterRequest _mContentFilterModel = new ContentFilterRequest();
		_mContentFilterModel.setFilter_name("movies");

		// Without a network connection only an alert is shown
		if (!Utils2.isNetworkConnected(this)) {
			Utils2.showGeneralDialog(this, getString(R.string.alert_check_internet));
			// Returning before the switch means an offline tap changes neither the ticks nor the
			// cached rating.
			return;
		}

		// Each case sets the request value, remembers the rating and redraws the ticks. If the id
		// matches no case, selectedValue keeps its previous value, empty before the first tap, and
		// that value is stored below.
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

			case R.id.rlNC:
				_mContentFilterModel.setFilter_value(ncValue);
				selectedValue = ncValue;
				showNcState();
				break;

			case R.id.rlPg:
				_mContentFilterModel.setFilter_value(pgValue);
				selectedValue = pgValue;
				showPgState();
				break;

			case R.id.rlPg13:
				_mContentFilterModel.setFilter_value(pg13Value);
				selectedValue = pg13Value;
				showPg13State();
				break;

			case R.id.rlR:
				_mContentFilterModel.setFilter_value(rValue);
				selectedValue = rValue;
				showRState();
				break;
		}

		Log.d("aasdcdcvsdscddcdcdcd", "onClick: " + selectedValue);

		// Store the selected rating in the cached filter data
		try {
			IosContentFilterData cached = ContentFilterMain.contentFilterData;
			// With no cached data there is nowhere to keep the pick, so only a short error toast
			// appears; the ticks already redrawn above stay as they are.
			if (cached != null) {
				cached.setMovies(selectedValue);
			} else {
				Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d(logTag, "onClick: " + e.getLocalizedMessage());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_filter_films_main);
		childId = Utils2.getSavedString("ChildID", this);
		// getSupportActionBar is used without a null check, so the activity's theme must provide
		// an action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.films));
		Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
		getSupportActionBar()
				.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
						R.color.action_bar_color)));
		getSupportActionBar().setElevation(3f);
		// Order matters: views are bound first because fonts, listeners and restoring the
		// selection all dereference the bound fields.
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
