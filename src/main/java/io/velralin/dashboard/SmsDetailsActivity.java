package io.velralin.dashboard;

import adapters.SmsAdapter;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import logs.SmsLogItem;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.reportsmodel.smsmodel.SmsDetailModelResponse;

import retrofit2.Call;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;

/**
 * Lists the messages of one SMS thread, for the child in the "ChildID" pref and the "thread_id"
 * intent extra.
 */
public class SmsDetailsActivity extends AppCompatActivity {

	ListView smsList;
	TextView emptyText, headingText, subheadingText;
	LinearLayout emptyLayout;
	RelativeLayout premiumContainer, contentContainer;
	ProgressWheel progressWheel;
	ArrayList<SmsLogItem> smsItems = new ArrayList<>();
	SharedPreferences prefs;
	String threadId = "";
	String contactName="";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms_reports_details);
		try {

			// If an extra is absent, getStringExtra returns null, and that null is passed on to
			// the request and the title.
			threadId=getIntent().getStringExtra("thread_id");
			contactName=getIntent().getStringExtra("contact_name");
			getSupportActionBar().setTitle(contactName);
			getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.sms_actionbar_color)));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setElevation(3);
			CommonUtils.setSystemBarColors(SmsDetailsActivity.this,
					R.color.sms_statusbar_color,
					R.color.action_bar_color_nav);
			prefs = getSharedPreferences("VelraLin", 0);
			progressWheel = (ProgressWheel) findViewById(R.id.pw);
			AnalyticsTracker
					.getInstance(getApplicationContext())
					.trackScreen("Text Messages Conversation",
							CommonUtils.getPreference("UserID",
									getApplicationContext()));
			smsList = (ListView) findViewById(R.id.smsLogs);
			emptyText = (TextView) findViewById(R.id.tv_emptysentence);
			headingText = (TextView) findViewById(R.id.tv_heading);
			subheadingText = (TextView) findViewById(R.id.tv_subheading);
			emptyLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
			headingText
					.setTypeface(FontUtils.getHeadingTypeface(SmsDetailsActivity.this),
							Typeface.NORMAL);
			subheadingText
					.setTypeface(FontUtils.getSubheadingTypeface(SmsDetailsActivity.this),
							Typeface.NORMAL);


			contentContainer = (RelativeLayout) findViewById(R.id.view_container);
			premiumContainer = (RelativeLayout) findViewById(R.id.premium_container);
			// The premium container is always hidden on this screen.
			premiumContainer.setVisibility(View.GONE);
			if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
				try {
					// Cleared so that the response items are not appended to earlier entries.
					smsItems.clear();
					// Content stays hidden until showSmsList or an error path decides what to
					// show.
					contentContainer.setVisibility(View.GONE);
					loadSmsDetails();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			} else {
				contentContainer.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
				emptyText.setText(getResources().getString(
						R.string.error_device_internet));

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadSmsDetails() {
		progressWheel.setVisibility(View.VISIBLE);

		String childID = CommonUtils.getPreference("ChildID", getApplicationContext());
		Call<SmsDetailModelResponse> call= ServerTask.getInstance().getApiService().getSMSDetail(childID,threadId);
		call.enqueue(new retrofit2.Callback<SmsDetailModelResponse>() {
			@Override
			public void onResponse(Call<SmsDetailModelResponse> call, retrofit2.Response<SmsDetailModelResponse> response) {
				if(response.code()==200){
					SmsDetailModelResponse  res= response.body();
					if(res!=null && res.getStatus_code()==200){
						for(int i=0;i< res.getResponse().size();i++){
							SmsLogItem smsLogItem =new SmsLogItem();
							smsLogItem.childId=res.getResponse().get(i).getChild_id();
							smsLogItem.threadId=res.getResponse().get(i).getThread_id();
							smsLogItem.body=res.getResponse().get(i).getBody();
							smsLogItem.contactName=res.getResponse().get(i).getContact_name();
							smsLogItem.deleted=res.getResponse().get(i).getDeleted();
							smsLogItem.dateCreated=res.getResponse().get(i).getDate_created();
							smsLogItem.dateModified=res.getResponse().get(i).getDate_modified();
							smsLogItem.messageDate=res.getResponse().get(i).getMessage_date();
							smsLogItem.isReceived=res.getResponse().get(i).getIs_received();
							smsLogItem.isSent=res.getResponse().get(i).getIs_sent();
							// The index must stay within 0..4 to fit the five-entry colors array.
							// The colour is chosen per message, not per contact.
							int selectIndex= CommonUtils.getRandomNumber(0,4);
							int[] colors={R.drawable.circle_used_in_logs_orange,
									R.drawable.circle_used_in_logs_blue,R.drawable.circle_used_in_logs_purple
									,R.drawable.circle_used_in_logs_green,R.drawable.circle_used_in_logs_red};
							smsLogItem.iconRes= colors[selectIndex];


							smsItems.add(smsLogItem);
						}
                        // showSmsList hides the progress wheel and shows the list.
                        showSmsList();
					}else{
                        showErrorMessage(res != null ? res.getStatus_message()
                                : getApplicationContext().getString(R.string.error_something_wrong));
					}
				}else{
					try {
						CommonUtils.showMessage(SmsDetailsActivity.this,
								getApplicationContext().getString(
										R.string.error_something_wrong));
					} catch (Exception e) {
						e.printStackTrace();
					}
					showErrorMessage(getApplicationContext().getString(
							R.string.error_something_wrong));
				}
			}

			@Override
			public void onFailure(Call<SmsDetailModelResponse> call, Throwable t) {
				try {
					CommonUtils.showMessage(SmsDetailsActivity.this,
							getApplicationContext().getString(
									R.string.error_device_internet));
				} catch (Exception ex) {
				}
				// A failed call shows the internet error both as a message and in the empty-state
				// layout.
				showNoInternet();

			}
		});



	}
    private void showErrorMessage(String message) {
        progressWheel.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }
	private void showSmsList() {
		progressWheel.setVisibility(View.GONE);
		if (smsItems.size() > 0) {
			// Sorts smsItems in place before the adapter gets the list.
			Collections.sort(smsItems,new Comparator(){
				public int compareItems(SmsLogItem o1, SmsLogItem o2) {
					// the dates of sent or received messages of both items are compared
					String date1="";
					String date2="";
					try {
						// isSent is an int and isReceived a String. If isReceived is null this
						// throws, is caught, and date1 stays empty.
						if(o1.isSent==1||o1.isReceived.equals("1")) {
							date1=o1.messageDate;
						}
					}catch(Exception ex){

					}
					try {
						if(o2.isSent==1||o2.isReceived.equals("1")) {
							date2=o2.messageDate;
						}
					}catch(Exception ex){

					}
					// Dates compare as strings, so equal-length dates sort oldest first, and an
					// item with no date sorts first.
					return date1.compareTo(date2);
				}

				@Override
				public int compare(Object lhs, Object rhs) {
					return compareItems((SmsLogItem)lhs, (SmsLogItem)rhs);
				}
			});

			contentContainer.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			// "sms" tells the shared adapter which kind of log it is showing.
			SmsAdapter smsAdapter = new SmsAdapter(
					SmsDetailsActivity.this, smsItems,"sms");
			smsList.setAdapter(smsAdapter);
			smsAdapter.notifyDataSetChanged();
		} else {
			// An empty but successful response shows the no-logs text instead of the list.
			contentContainer.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			emptyText.setText(getResources().getString(
					R.string.no_logs));

		}
	}
	private void showNoInternet() {
        progressWheel.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(getResources().getString(
                R.string.error_device_internet));
	}


	@Override
	public void onBackPressed() {
		// Sets the slide-out animation used when this screen closes.
		overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
