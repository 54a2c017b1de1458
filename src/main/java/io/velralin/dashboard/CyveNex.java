/*
 * Shows a child's internet-filter categories, fetched from a server, in a list with a master
 * on/off switch, and sends the chosen categories back. onCreate sets up the views, the adapter and
 * the switch listener, then requests the filter data. A successful reply goes to
 * populateCategories, which fills the shared categories list and sets the switch. The "add" menu
 * item calls sendCyveNexUpdate, which posts the switch state and the ids of active categories. On
 * success it offers a dialog whose Sync button calls syncSettings. A token-expired status from
 * either request sends the user to Login, and Back leaves for one of two settings screens.
 */
package io.velralin.dashboard;

import adapters.CategoryAdapter;
import adapters.SpacingItemDecoration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import model.ResponseObject;
import model.StatusMessage;
import model.cyvenex.CategoryList;
import model.cyvenex.CyveNexModel;
import model.cyvenex.CyveNexResponse;
import model.cyvenex.request.CyveNexRequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import user_security.Login;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;

public class CyveNex extends AppCompatActivity
{
    RelativeLayout locTrackingLayout;
    ScrollView scrollContainer;
    SwitchCompat enableSwitch;
    LinearLayout noRecordsLayout;
    MenuItem addMenuItem;
    ProgressWheel progressWheel;
    RecyclerView recyclerView;
    /**
     * Created in onCreate with the filter enabled, and replaced in the switch listener only if it
     * is null. It is built on the same categories list object, so items appended to that list
     * reach it after notifyDataSetChanged.
     */
    CategoryAdapter adapter;
    TextView switchLabel;
    private TextView emptyText;
    /**
     * Lets the switch listener ignore repeated "checked" events while already checked. A checked
     * event clears it, and an unchecked event sets it again, so only the first check after an
     * uncheck reaches the adapter.
     */
    final boolean[] switchGuard = {true};
    /**
     * The single list behind the RecyclerView. populateCategories appends to it, and
     * sendCyveNexUpdate reads each item's is_active flag from it to build the request, so it must
     * not be replaced by a new list object.
     */
    private List<CategoryList> categories = new ArrayList<>();

    String logTag = "CyveNex";

    /**
     * Converts dp to pixels using the system display density and truncates through the int cast.
     * For example, 12 dp at density 2.0 gives 24 px, and 5 dp at density 1.5 gives 7 px rather
     * than 7.5.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }


    /**
     * Must run after setContentView and before any field below is used. Every other method assumes
     * these views are non-null.
     */
    private void initViews()
    {
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        locTrackingLayout = (RelativeLayout) findViewById(R.id.rl_LocTracking);
        emptyText = (TextView) findViewById(R.id.tv_emptysentence);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        switchLabel = (TextView) findViewById(R.id.txtSwitch);
        scrollContainer = (ScrollView) findViewById(R.id.scrollView);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
    }


    /**
     * Hides the progress wheel and then chooses between the empty state and the populated list.
     * Only category_list decides emptiness, so a reply with search categories but an empty
     * category_list still shows the empty state.
     */
    private void populateCategories(CyveNexResponse model)
    {
        progressWheel.setVisibility(View.GONE);
        if (model.getCategory_list() == null || model.getCategory_list().isEmpty())
        {
            noRecordsLayout.setVisibility(View.VISIBLE);
            // A non-clickable switch also blocks submitting, because onOptionsItemSelected calls
            // sendCyveNexUpdate only while the switch is clickable. addMenuItem is assigned only
            // in onCreateOptionsMenu, and only when a network was available then.
            enableSwitch.setClickable(false);
            addMenuItem.setEnabled(false);
            emptyText.setText(getString(R.string.no_instapps_appblockage));
        }
        else
        {
            scrollContainer.setVisibility(View.VISIBLE);

            // A web_filter_status of exactly 1 means on, and any other value means off. Calling
            // setChecked here also fires the listener registered in onCreate, which again updates
            // the adapter, resets it on the RecyclerView and refreshes it.
            if(model.getWeb_filter_status()==1)
            {
                enableSwitch.setChecked(true);
                adapter.setFilterEnabled(true);
            }
            else
            {
                adapter.setFilterEnabled(false);
                enableSwitch.setChecked(false);
            }

            // Search categories are appended first and regular categories after them, so the list
            // shows search categories at the top. The data is copied field by field into new
            // CategoryList objects. Nothing clears the list first, so each call adds to what is
            // already there.
            for(int i=0;i<model.getSearch_category_list().size();i++)
            {
                CategoryList category = new CategoryList();
                category.setId(model.getSearch_category_list().get(i).getId());
                category.setName(model.getSearch_category_list().get(i).getName());
                category.setDescription(model.getSearch_category_list().get(i).getDescription());
                category.setIs_active(model.getSearch_category_list().get(i).getIs_active());

                categories.add(category);
            }


            for(int i=0;i<model.getCategory_list().size();i++)
            {
                CategoryList category = new CategoryList();
                category.setId(model.getCategory_list().get(i).getId());
                category.setName(model.getCategory_list().get(i).getName());
                category.setDescription(model.getCategory_list().get(i).getDescription());
                category.setIs_active(model.getCategory_list().get(i).getIs_active());

                categories.add(category);
            }
            // One refresh after both loops, so the adapter redraws once with the complete list.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds and posts the filter update from the current switch state and the active categories.
     * The wheel is shown at once and hidden on every outcome: failure, any HTTP 200 reply, or the
     * local warning.
     */
    private void sendCyveNexUpdate()
    {
        ArrayList<Integer> idList = new ArrayList<>();
        progressWheel.setVisibility(View.VISIBLE);
        int isEnable;

        // The server receives the switch state as an integer: 1 when checked, 0 otherwise.
        if (enableSwitch.isChecked())
            isEnable  = 1;
        else
            isEnable = 0;

        // Only items whose is_active is exactly 1 are sent. For example, with three items flagged
        // 1, 0 and 1, the list holds the first and third ids.
        for (int i=0;i<categories.size();i++)
        {
            if(categories.get(i).getIs_active()==1)
            {
                idList.add(categories.get(i).getId());
            }
        }

        // This reads as (at least one id and switch on) or (switch off). Switching the filter off
        // therefore sends even an empty id list with is_enabled 0. Switching it on with no active
        // category goes to the warning branch, and no request is made.
        if (idList.size() >= 1 && enableSwitch.isChecked() || !enableSwitch.isChecked())
        {
            CyveNexRequestBody createCyveNex = new CyveNexRequestBody();
            createCyveNex.setEnabled_categories(idList);
            createCyveNex.setIs_enabled(isEnable);
            // The child id is kept as a string preference and parsed here. A missing or
            // non-numeric value makes parseInt throw before any request is sent.
            createCyveNex.setUser_id(Integer.parseInt(CommonUtils.getPreference("ChildID", this)));

            ServerTask.getInstance().getApiService().requestCyveNex("Bearer " + CommonUtils.getPreference("SessionToken", getApplicationContext()), CommonUtils.getDeviceId(getApplicationContext()), createCyveNex,"https://api.service.example/dashboard/internetfilters/").enqueue(new retrofit2.Callback<JsonObject>()
            {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t)
                {
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showMessage(CyveNex.this, getString(R.string.error_something_wrong));
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
                {
                    progressWheel.setVisibility(View.GONE);
                    // Only HTTP 200 is examined further. Any other HTTP code just hides the wheel
                    // and shows nothing.
                    if (response.code() == 200)
                    {
                        // The outcome is carried in the body's "status" field as a string,
                        // separate from the HTTP code.
                        String status = response.body().get("status").getAsString();
                        if (status.equalsIgnoreCase("200"))
                        {
                            //GA
                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Feature Used", "AppBlocker Added", "", "App Blocker- (Android)", CommonUtils.getPreference("UserID", getApplicationContext()));
                            showSyncDialog(CyveNex.this);

                        }
                        else if (status.equalsIgnoreCase("eX00401"))
                        {
                            Logger.log(logTag, "Setting ChildAuth True");
                            CommonUtils.savePreference("AlreadyLoggedIn", false, getApplicationContext());
                            Toast.makeText(getApplicationContext(), getString(R.string.token_expired), Toast.LENGTH_SHORT).show();
                            Intent loginPage = new Intent(CyveNex.this, Login.class);
                            startActivity(loginPage);

                        }
                        else
                        {
                            try
                            {
                                Gson g = new Gson();
                                // For any other status, the body is parsed as a StatusMessage to
                                // show the server's own message. A parse or display failure is
                                // only printed, and the user sees no message.
                                StatusMessage statusMessage = g.fromJson(String.valueOf(response.body()), StatusMessage.class);
                                CommonUtils.showMessage(CyveNex.this, statusMessage.getMessage());
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
        else
        {
            progressWheel.setVisibility(View.GONE);
            CommonUtils.showMessage(this, getString(R.string.cyvenex_enable_warning));
        }
    }


    /**
     * Asks the server to sync the child's settings and hands a successful reply to
     * CommonUtils.handleSyncResponse. The wheel is hidden on every branch, including network
     * failure, where no message is shown.
     */
    private void syncSettings()
    {
        try
        {
            ServerTask.getInstance().getApiService().syncChildSettings(CommonUtils.getPreference("ChildID", CyveNex.this)).enqueue(new Callback<ResponseObject>()
            {
                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response)
                {

                    if (response.code() == 200)
                    {
                        final ResponseObject responseObject = response.body();
                        // A body status_code of 200 hides the wheel on the UI thread. Other codes
                        // hide it, show an error and log an analytics failure.
                        if (responseObject.getStatus_code() == 200)
                        {

                            // Only the success branch posts its work through runOnUiThread. The
                            // analytics call inside is wrapped on its own, so a tracking error
                            // cannot keep the wheel from being hidden or the response from being
                            // handled.
                            CyveNex.this.runOnUiThread(new Runnable()
                            {
                                public void run()
                                {
                                    try
                                    {
                                        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Success", "App Blocker- (Android)", "App Blocker- (Android)", CommonUtils.getPreference("UserID", getApplicationContext()));
                                    }
                                    catch(Exception e)
                                    {
                                        Logger.log(logTag, "FT-GA: " + e.getMessage());
                                        e.printStackTrace();
                                    }
                                    progressWheel.setVisibility(View.GONE);
                                    CommonUtils.handleSyncResponse(CyveNex.this, responseObject.getResponse());
                                }
                            });

                        }
                        else
                        {
                            // An HTTP 200 with a non-200 status_code in the body counts as a
                            // failed sync, both for the user message and for analytics.
                            progressWheel.setVisibility(View.GONE);
                            CommonUtils.showMessage(CyveNex.this, getString(R.string.error_something_wrong));
                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Failed", "App Blocker- (Android)", "App Blocker- (Android)", CommonUtils.getPreference("UserID", getApplicationContext()));
                        }
                    }
                    else
                    {
                        progressWheel.setVisibility(View.GONE);
                        CommonUtils.showMessage(CyveNex.this, getString(R.string.error_something_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ResponseObject> call, Throwable t)
                {
                    progressWheel.setVisibility(View.GONE);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the adapter's filter-enabled state in step with the switch. If the adapter is null, it
     * builds a new one over the same categories list with the matching flag. Either way it sets
     * the adapter on the RecyclerView again and refreshes it.
     */
    private void setSwitchListener()
    {
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    // A second checked event without an unchecked event in between stops here. The
                    // adapter is then neither updated nor reset.
                    if(!switchGuard[0])
                    {
                        return;
                    }
                    else
                    {
                        switchGuard[0] = false;
                    }
                    if(adapter!=null)
                    {
                        adapter.setFilterEnabled(true);
                    }
                    else
                    {
                        adapter = new CategoryAdapter(CyveNex.this,getApplicationContext(),categories,true);

                    }
                }
                else
                {
                    switchGuard[0] = true;
                    if(adapter!=null)
                    {
                        adapter.setFilterEnabled(false);
                    }
                    else
                    {
                        adapter = new CategoryAdapter(CyveNex.this,getApplicationContext(),categories,false);

                    }
                }
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Shows a two-button prompt after a successful update. Sync shows the wheel and calls
     * syncSettings, and Later only hides the wheel. The prompt is shown only while the activity
     * has window focus, so without focus nothing appears and no sync is offered.
     */
    public void showSyncDialog(final Activity activity)
    {
        try
        {
            if (activity.hasWindowFocus())
            {
                TextView txtPara1, txtTitle;
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.sync_dialog, null);

                txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                txtPara1 = (TextView) dialogView.findViewById(R.id.txtPara1);

                // The fonts come from the activity's base context.
                Typeface typeBold = CommonUtils.getBoldTypeface(activity.getBaseContext());
                Typeface typeNormal = FontUtils.getRegularTypeface(activity.getBaseContext());

                txtTitle.setTypeface(typeBold, Typeface.NORMAL);
                txtPara1.setTypeface(typeNormal, Typeface.NORMAL);

                // The dialog is themed through a ContextThemeWrapper, so its look follows that
                // Holo light dialog style rather than the activity theme.
                ContextThemeWrapper ctw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctw);
                alertDialogBuilder.setView(dialogView);

                alertDialogBuilder.setPositiveButton(getString(R.string.sync), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.cancel();
                        progressWheel.setVisibility(View.VISIBLE);
                        syncSettings();
                    }
                });

                alertDialogBuilder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        progressWheel.setVisibility(View.GONE);
                        dialog.cancel();
                    }
                });

                // Back or an outside tap cannot close the dialog, so the user must pick Sync or
                // Later.
                alertDialogBuilder.setCancelable(false);
                AlertDialog dialog = alertDialogBuilder.create();

                // The wide layout applies only when both resource strings equal "yes". Other
                // devices get the default dialog size.
                if (activity.getString(R.string.isTablet).equals("yes") && activity.getString(R.string.is600).equals("yes"))
                {
                    try
                    {
                        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
                        // Screen width is read before the dialog is shown and captured for the
                        // show listener. The content view's layout params exist only after the
                        // window is set up, which is why the resize waits for onShow.
                        final int width = metrics.widthPixels;

                        dialog.setOnShowListener(new DialogInterface.OnShowListener()
                        {
                            @Override
                            public void onShow(DialogInterface dialogInterface)
                            {
                                AlertDialog dialog = (AlertDialog) dialogInterface;
                                try
                                {
                                    // set dialog width to 80% of screen width.
                                    View view = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    // The integer arithmetic gives 80% of the width, rounded down.
                                    // For example, 1600 px gives (1600 * 4) / 5 = 1280 px.
                                    params.width = (width * 4) / 5;
                                    params.gravity = Gravity.CENTER;
                                    view.setLayoutParams(params);

                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                dialog.show();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Always starts a settings screen and finishes this one, instead of relying on the back stack.
     * The static flag picks the alternate settings screen once and is cleared, so the next Back
     * goes to Settings.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent;
        if (FontUtils.fromIphoneSettings)
        {
            FontUtils.fromIphoneSettings = false;
            intent = new Intent(CyveNex.this, Settings_iphone.class);

        }
        else
        {
            intent = new Intent(CyveNex.this, Settings.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }


    /**
     * The order matters here. Views are bound first, then the adapter and RecyclerView are set up,
     * and then the switch listener is attached while the adapter is non-null. The filter request
     * is sent only after all of this, because its reply writes to these views and the adapter.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_filter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.cyvenex));
        CommonUtils.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(0);

        initViews();
        // The adapter starts with the filter enabled and is corrected once populateCategories
        // reads the server's status.
        adapter = new CategoryAdapter(CyveNex.this,getApplicationContext(),categories,true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);

        int spacingToBeDefined = dpToPx(12);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingToBeDefined));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        progressWheel.setVisibility(View.VISIBLE);
        setSwitchListener();

        //GA
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("Internet Filter", CommonUtils.getPreference("UserID", getApplicationContext()));
        // The child id from preferences is appended to the request path, so an empty preference
        // requests the base path.
        final String userID = CommonUtils.getPreference("ChildID", CyveNex.this);

        if (CommonUtils.isNetworkAvailable(CyveNex.this))
        {
            try
            {

                ServerTask.getInstance().getApiService().getInternetFilters("Bearer " + CommonUtils.getPreference("SessionToken", getApplicationContext()), CommonUtils.getDeviceId(getApplicationContext()),"https://api.service.example/dashboard/internetfilters/"+userID).enqueue(new Callback<JsonObject>()
                {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
                    {
                        if (response.code() == 200)
                        {
                            String resCode = response.body().get("status").getAsString();
                            if (resCode.equalsIgnoreCase("200"))
                            {
                                Gson g = new Gson();
                                CyveNexModel model = g.fromJson(String.valueOf(response.body()), CyveNexModel.class);
                                // The body is parsed a second time into CyveNexModel, and its own
                                // status must also be 200. Exceptions thrown while filling the
                                // list are caught and only printed, which can leave the wheel or
                                // views in a partial state.
                                if (model != null && model.getStatus() == 200)
                                {
                                    try
                                    {
                                        populateCategories(model.getResponse());
                                    }
                                    catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }

                                }
                                else
                                {
                                    // When the body's own status check fails, the server's message
                                    // text becomes the empty-state sentence.
                                    StatusMessage messageModel = g.fromJson(String.valueOf(response.body()), StatusMessage.class);

                                    progressWheel.setVisibility(View.GONE);
                                    noRecordsLayout.setVisibility(View.VISIBLE);
                                    emptyText.setText(messageModel.getMessage());
                                }
                            }
                            else if (resCode.equalsIgnoreCase("eX00401"))
                            {
                                Logger.log(logTag, "Setting ChildAuth True");
                                CommonUtils.savePreference("AlreadyLoggedIn", false, getApplicationContext());
                                Toast.makeText(getApplicationContext(), getString(R.string.token_expired), Toast.LENGTH_LONG).show();
                                Intent loginPage = new Intent(CyveNex.this, Login.class);
                                startActivity(loginPage);
                            }
                            else
                            {
                                progressWheel.setVisibility(View.GONE);
                                noRecordsLayout.setVisibility(View.VISIBLE);
                                emptyText.setText(getString(R.string.error_something_wrong));
                            }
                        }
                        else
                        {
                            progressWheel.setVisibility(View.GONE);
                            noRecordsLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(getString(R.string.error_something_wrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t)
                    {
                        progressWheel.setVisibility(View.GONE);
                        noRecordsLayout.setVisibility(View.VISIBLE);
                        emptyText.setText(getString(R.string.error_something_wrong));
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // Without a network at start no request is made. The empty state shows the
            // connectivity message, and the tracking layout is hidden.
            progressWheel.setVisibility(View.GONE);
            noRecordsLayout.setVisibility(View.VISIBLE);
            emptyText.setText(getResources().getString(R.string.error_device_internet));
            locTrackingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu is inflated only when a network is available at creation time. Otherwise the
        // bar has no add item and addMenuItem stays unset.
        if (CommonUtils.isNetworkAvailable(CyveNex.this))
        {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Submitting checks the network again and does nothing while the switch is
            // non-clickable, which is the state populateCategories sets for an empty category
            // list.
            case R.id.add:
                if(CommonUtils.isNetworkAvailable(CyveNex.this))
                {
                    if(enableSwitch.isClickable())
                    {
                        sendCyveNexUpdate();
                    }
                }
                else
                {
                    CommonUtils.showMessage(this, getString(R.string.error_device_internet));
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
