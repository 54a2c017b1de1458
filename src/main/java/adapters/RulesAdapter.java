/*
 * Shows a list of schedule rules in a RecyclerView, one row per Struct_App_Rules entry in the list
 * passed to the constructor, which the adapter keeps and changes in place. Each bind sets fonts,
 * picks an icon and colours from is_active, the day flags and the rule name, formats the start and
 * end times, and wires the row, the menu button and the on/off switch. Row clicks and the popup's
 * Edit open an editor activity with the rule's fields as extras, while the switch and the delete
 * dialog build a JSON body and hand it to AppRuleCallback after a connectivity check.
 * onCreateViewHolder stores the parent view that the switch handler later uses to reach the pw
 * view.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;


import io.velralin.dashboard.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import seldaLin.callbacks.AppRuleCallback;
import seldaLin.models.Struct_App_Rules;

import screens.ui.AddAccessControl;
import screens.ui.EditPredefinedRule;

public class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor; toggles write is_active straight into these objects,
     * so the caller's list sees the change.
     */
    private ArrayList<Struct_App_Rules> rules;
    /**
     * Receives updateRule and deleteRule with a JSON string and the rule_id; this adapter only
     * builds the payloads.
     */
    AppRuleCallback ruleCallback;
    Activity activity;
    Context context;
    /**
     * prefs and editor are reassigned on every bind; MenuPopupListener applies editor after
     * showing its popup.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Set in onCreateViewHolder and null until then; the switch listener uses its root view to
     * find the pw view.
     */
    ViewGroup parentView;

    /**
     * True only from a tap on toggleArea until the resulting onCheckedChanged finishes, which lets
     * the switch listener tell a user tap from setChecked calls made while binding or rolling
     * back.
     */
    Boolean userToggling = false;

    public RulesAdapter(AppRuleCallback ruleCallback, Activity activity,Context context, ArrayList<Struct_App_Rules> rules) {
        this.ruleCallback = ruleCallback;
        this.context = context;
        this.activity = activity;
        this.rules = rules;
    }

    /**
     * Resets all seven day labels to the neutral colour first, because a recycled holder may still
     * carry another rule's highlight. Then, for active rules only, it highlights the title, the
     * days whose flag is exactly "1" and the five time texts; inactive rules get a neutral title
     * and neutral times, with every day left neutral.
     */
    private void applyTextColors(int position, ViewHolder holder){
        holder.daySun.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        holder.dayMon.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        holder.dayTue.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        holder.dayWed.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        holder.dayThu.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        holder.dayFri.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        holder.daySat.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        // is_active is matched case-insensitively here, while each day flag must equal "1"
        // exactly.
        if (rules.get(position).is_active.equalsIgnoreCase("1")) {

            holder.title.setTextColor(activity.getResources().getColor(R.color.action_bar_color));

            if(rules.get(position).on_sunday.equals("1")){
                holder.daySun.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if(rules.get(position).on_monday.equals("1")){
                holder.dayMon.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if(rules.get(position).on_tuesday.equals("1")){
                holder.dayTue.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if(rules.get(position).on_wednesday.equals("1")){
                holder.dayWed.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if(rules.get(position).on_thursday.equals("1")){
                holder.dayThu.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if(rules.get(position).on_friday.equals("1")){
                holder.dayFri.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if(rules.get(position).on_saturday.equals("1")){
                holder.daySat.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }

            holder.startTime.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.startTimeAmPm.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.dashText.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.endTime.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.endTimeAmPm.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
        } else {
            holder.startTime.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.startTimeAmPm.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.dashText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.endTime.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.endTimeAmPm.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.title.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
        }
    }

    /**
     * Shows a dialog asking to delete the rule at position; the negative button only cancels. The
     * positive button checks connectivity again, builds a body from childId and the rule's
     * rule_id, and passes it with the rule_id to ruleCallback.deleteRule. Any exception while
     * building or showing the dialog is printed and logged, and no dialog appears.
     */
    private void showDeleteConfirmation(int position,String childId){

        try {


            LayoutInflater inflater = LayoutInflater.from(activity);
            View promptView = inflater.inflate(R.layout.general_dialog, null);

            TextView txtTitle=(TextView)promptView.findViewById(R.id.txtTitle);
            TextView txtParagraph=(TextView)promptView.findViewById(R.id.txtPara2);


            txtTitle.setTypeface(Utils2.getRobotoMediumFont(activity.getApplicationContext()), Typeface.NORMAL);
            txtParagraph.setTypeface(AppConfig2.getDefaultTypeface(activity.getApplicationContext()), Typeface.NORMAL);

            txtTitle.setText(context.getString(R.string.app_name));

            txtParagraph.setText(context.getString(R.string.schedule_screen_time_delete_alert_content_1));
            // LinkMovementMethod makes any links in the paragraph text respond to taps.
            txtParagraph.setMovementMethod(LinkMovementMethod.getInstance());

            // Wraps the activity in the Holo light no-action-bar dialog theme so the builder
            // styles the dialog from it.
            ContextThemeWrapper ctw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(ctw);

            alert.setView(promptView);

            // setup a dialog window

            alert.setCancelable(false)
                    .setNegativeButton(activity.getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.cancel();
                        }
                    });

            // Cancelable is set to false again on the same builder; Back and outside taps do not
            // close the dialog, so only the two buttons can.
            alert.setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.dashboard_child_card_drop_down_option_3), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            if (Utils2.isNetworkConnected(context)) {

                                JSONArray jsonArray = new JSONArray();
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // childId and rule_id must be decimal integer strings, since
                                    // both go through Integer.parseInt; childId "42" with rule_id
                                    // "7" gives {"data":[{"child_id":42,"id":7}]}.
                                    jsonObject.put("child_id", Integer.parseInt(childId));

                                    jsonObject.put("id", Integer.parseInt(getRules(RulesAdapter.this).get(position).rule_id));
                                    jsonArray.put(jsonObject);

                                    JSONObject object = new JSONObject();
                                    object.put("data", jsonArray);

                                    ruleCallback.deleteRule(object.toString(), getRules(RulesAdapter.this).get(position).rule_id);

                                } catch (JSONException e) {
                                    // A JSONException is rethrown unchecked here rather than
                                    // logged.
                                    throw new RuntimeException(e);
                                }


                            } else {
                                Toast.makeText(context.getApplicationContext(), context.getString(R.string.alert_check_internet), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

            final android.app.AlertDialog alertD = alert.create();

            // The dialog is resized only when both the isTablet and is600 resources read "yes";
            // other devices keep the default dialog size.
            if(this.activity.getString(R.string.isTablet).equals("yes")){
                if(this.activity.getString(R.string.is600).equals("yes")){
                    try {
                        Context context = alertD.getContext();
                        // Screen width is read from the dialog's context before it is shown and
                        // captured for the show listener.
                        int width = context.getResources().getDisplayMetrics().widthPixels;
                        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                android.app.AlertDialog d = (android.app.AlertDialog) dialogInterface;



                                try {
                                    // The content view's layout params are changed in
                                    // OnShowListener, once the dialog window exists; its width
                                    // becomes four fifths of the screen, centred, so a 1600 px
                                    // screen gives 1280 px.
                                    View view = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
                                    params.width = (width*4)/5;
                                    params.gravity = Gravity.CENTER;
                                    view.setLayoutParams(params);

                                    // Set the dialog's background to transparent
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                                } catch(Exception e) {
                                    e.printStackTrace();
                                }








                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            alertD.show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("SstAdapter", "Exception: " + e.getMessage());
        }
    }


    /**
     * Sets the title and picks an icon from the first of "Bed", "Dinner" and "Homework" found in
     * rule_name, checked in that order and case-sensitively, with a clock as fallback; "Bedtime
     * Dinner" gets the moon. Active rules get the blue variant tinted with colorPrimary, and
     * inactive ones get the gray variant with the tint cleared, since a recycled holder may still
     * carry it.
     */
    private void bindRuleTitleAndIcon(int position, ViewHolder viewHolder) {
        viewHolder.title.setText(rules.get(position).rule_name);

        // Logo
        if (rules.get(position).is_active.equalsIgnoreCase("1")) {
            if(rules.get(position).rule_name.contains("Bed")){
                viewHolder.icon.setImageResource(R.drawable.st_moon_blue);
            }
            else if(rules.get(position).rule_name.contains("Dinner")){
                viewHolder.icon.setImageResource(R.drawable.st_dinner_blue);
            }
            else if(rules.get(position).rule_name.contains("Homework")){
                viewHolder.icon.setImageResource(R.drawable.st_book_blue);
            }
            else{
                viewHolder.icon.setImageResource(R.drawable.st_clock_blue);
            }
            viewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));

        } else {
            viewHolder.icon.clearColorFilter();

            if(rules.get(position).rule_name.contains("Bed")){
                viewHolder.icon.setImageResource(R.drawable.st_moon_gray);
            }
            else if(rules.get(position).rule_name.contains("Dinner")){
                viewHolder.icon.setImageResource(R.drawable.st_dinner_gray);
            }
            else if(rules.get(position).rule_name.contains("Homework")){
                viewHolder.icon.setImageResource(R.drawable.st_book_gray);
            }
            else{
                viewHolder.icon.setImageResource(R.drawable.st_clock_gray);
            }
        }
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Preferences and the editor are reopened on every bind, so editor is non-null once any
        // row has been bound.
        prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        editor = prefs.edit();

        Log.e("toogle123", "onBindViewHolder ");
        holder.title.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.startTime.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.startTimeAmPm.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.dashText.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.endTime.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.endTimeAmPm.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.daySun.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.dayMon.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.dayTue.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.dayWed.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.dayThu.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.dayFri.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        holder.daySat.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);

        // Icon and colours come from is_active as it stands at bind time; after a toggle,
        // notifyItemChanged rebinds the row to refresh them.
        bindRuleTitleAndIcon(position,holder);
        applyTextColors(position,holder);

        holder.menuButton.setVisibility(View.VISIBLE);
        // A new listener per bind carries this bind's position to the popup and then on to
        // MenuItemListener.
        holder.menuButton.setOnClickListener(new MenuPopupListener(RulesAdapter.this,position));

        // Same navigation as the popup's Edit: rules with is_predefined "1" open
        // EditPredefinedRule and others open AddAccessControl, with the same extras, and then the
        // activity finishes.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.logWarning("sst_test","position "+position);
                Intent intent;
                if(getRules(RulesAdapter.this).get(position).is_predefined.equals("1")){
                    intent = new Intent(context, EditPredefinedRule.class);
                }
                else{
                    intent = new Intent(context, AddAccessControl.class);
                }
                intent.putExtra("edit",true);
                intent.putExtra("rule_name",getRules(RulesAdapter.this).get(position).rule_name);
                intent.putExtra("rule_id",getRules(RulesAdapter.this).get(position).rule_id);
                intent.putExtra("time_start",getRules(RulesAdapter.this).get(position).time_start);
                intent.putExtra("time_end",getRules(RulesAdapter.this).get(position).time_end);
                intent.putExtra("on_monday",getRules(RulesAdapter.this).get(position).on_monday);
                intent.putExtra("on_tuesday",getRules(RulesAdapter.this).get(position).on_tuesday);
                intent.putExtra("on_wednesday",getRules(RulesAdapter.this).get(position).on_wednesday);
                intent.putExtra("on_thursday",getRules(RulesAdapter.this).get(position).on_thursday);
                intent.putExtra("on_friday",getRules(RulesAdapter.this).get(position).on_friday);
                intent.putExtra("on_saturday",getRules(RulesAdapter.this).get(position).on_saturday);
                intent.putExtra("is_active",getRules(RulesAdapter.this).get(position).is_active);
                intent.putExtra("on_sunday",getRules(RulesAdapter.this).get(position).on_sunday);
                context.startActivity(intent);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) { // ANDROID 13
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                activity.finish();
            }
        });

        try {

            if (rules.get(position) != null) {
                try {

                    // time_start and time_end must be 24-hour "HH:mm:ss" strings; "21:30:00" shows
                    // as "09:30" with the marker "pm", which comes from the default locale and is
                    // lowercased. If parsing fails, the catch below skips the rest, leaving the
                    // time texts, switch and listeners as the recycled holder last had them.
                    DateFormat default_format = new SimpleDateFormat("HH:mm:ss");
                    DateFormat time_format = new SimpleDateFormat("hh:mm");
                    DateFormat a_format = new SimpleDateFormat("a");
                    Date start_time_date = default_format.parse(rules.get(position).time_start);
                    Date end_time_date = default_format.parse(rules.get(position).time_end);

                    holder.startTime.setText(time_format.format(start_time_date));
                    holder.startTimeAmPm.setText(a_format.format(start_time_date).toLowerCase());;
                    holder.startTimeAmPm.setAllCaps(false);
                    holder.dashText.setText(" - ");
                    holder.endTime.setText(time_format.format(end_time_date));
                    holder.endTimeAmPm.setText(a_format.format(end_time_date).toLowerCase());
                    holder.endTimeAmPm.setAllCaps(false);
                    // The switch is set before this bind's listener is attached; a listener left
                    // from an earlier bind of this holder may still fire, but it sees userToggling
                    // false and sends nothing.
                    if(rules.get(position).is_active.equals("0")){

                        holder.accessSwitch.setChecked(false);

                    }else{

                        holder.accessSwitch.setChecked(true);

                    }

                    // A tap on toggleArea flips is_active in the model between "0" and "1", then
                    // sets the switch to match with userToggling true, so the switch listener
                    // sends the update.
                    holder.toggleArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Check user toggle or not
                            Log.e("toogle1233", "status togle "+getRules(RulesAdapter.this).get(position).is_active);

                            userToggling = true;

                            if(getRules(RulesAdapter.this).get(position).is_active.equals("0")){

                                getRules(RulesAdapter.this).get(position).is_active="1";
                                Log.e("toogle1233", "toggle true");

                                holder.accessSwitch.setChecked(true);

                            }else{

                                Log.e("toogle1233", "toggle false ");

                                getRules(RulesAdapter.this).get(position).is_active="0";
                                holder.accessSwitch.setChecked(false);
                            }

                        }
                    });

                    holder.accessSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            try {
                                // Only changes started from toggleArea are sent; setChecked calls
                                // made elsewhere pass through here with userToggling false and do
                                // nothing.
                                if (userToggling) {
                                    Log.e("toogle1233", "postion "+position);
                                    // The pw view in the root hierarchy is shown before sending;
                                    // in this listener only the offline path hides it again.
                                    parentView.getRootView().findViewById(R.id.pw).setVisibility(View.VISIBLE);

                                    if (Utils2.isNetworkConnected(context)) {
                                        JSONArray jsonArray = new JSONArray();
                                        JSONObject jsonObject = new JSONObject();
                                        // Builds {"data":[{"child_id":c,"id":r,"status":s}]} with
                                        // status 1 for on and 0 for off; turning on rule "7" of
                                        // child "42" sends status 1 and calls updateRule with "7"
                                        // and 1. Both ids must parse as integers, and a parse
                                        // failure is caught below and printed.
                                        jsonObject.put("child_id", Integer.parseInt(getRules(RulesAdapter.this).get(position).child_id));
                                        jsonObject.put("id", Integer.parseInt(getRules(RulesAdapter.this).get(position).rule_id));
                                        jsonObject.put("status", isChecked ? 1 : 0);
                                        jsonArray.put(jsonObject);


                                        JSONObject object = new JSONObject();
                                        object.put("data", jsonArray);

                                        Log.d("updateRuleCheck", "onCheckedChanged: " + object.toString());

                                        ruleCallback.updateRule(object.toString(), getRules(RulesAdapter.this).get(position).rule_id, isChecked ? 1 : 0);

                                    } else {
                                        parentView.getRootView().findViewById(R.id.pw).setVisibility(View.GONE);
                                        Utils2.showGeneralDialog(activity, context.getString(R.string.alert_check_internet));
                                        // Offline rollback: userToggling is cleared first so the
                                        // setChecked below re-enters this listener without
                                        // sending. is_active goes back to its earlier value
                                        // (isChecked true means it was "0"), and the switch
                                        // returns to its old state.
                                        userToggling = false;
                                        getRules(RulesAdapter.this).get(position).is_active = isChecked ? "0" : "1";
                                        if (isChecked) {
                                            holder.accessSwitch.setChecked(false);
                                        } else {
                                            holder.accessSwitch.setChecked(true);
                                        }

                                    }

                                    userToggling = false;

                                    // Rebinding the row redraws icon and colours from the possibly
                                    // changed is_active and attaches fresh listeners.
                                    notifyItemChanged(position);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the switch listener's lookup of the pw view; each call overwrites it.
        parentView = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rules2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Package-level static accessors let MenuPopupListener and MenuItemListener read the live rule
     * list and open the private delete dialog.
     */
    static ArrayList<Struct_App_Rules> getRules(RulesAdapter adapter) {
        return adapter.rules;
    }

    static void openDeleteConfirmation(RulesAdapter adapter, int position, String childId) {
        adapter.showDeleteConfirmation(position, childId);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's size, so a caller that changes that list must notify
        // the adapter.
        return rules.size();
    }

    /**
     * Looks up the row's views once per inflated row_rules2 layout so every bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, startTimeAmPm, dashText, endTime, endTimeAmPm, startTime, daySun, dayMon, dayTue, dayWed, dayThu, dayFri, daySat;
        ImageView logo, icon;
        RelativeLayout menuButton, row;

        View toggleArea;
        SwitchCompat accessSwitch;

        ConstraintLayout watchlistLayout;

        ViewHolder(View itemView) {
            super(itemView);

            row = itemView.findViewById(R.id.rl);
            menuButton = itemView.findViewById(R.id.menuButtonLayout);
            title = itemView.findViewById(R.id.txtRuleTitle);
            // The time is split over five texts: startTime, its am/pm, a dash, endTime and its
            // am/pm.
            startTimeAmPm = itemView.findViewById(R.id.txtRuleTime2);
            dashText = itemView.findViewById(R.id.txtRuleTime3);
            endTime = itemView.findViewById(R.id.txtRuleTime4);
            endTimeAmPm = itemView.findViewById(R.id.txtRuleTime5);
            logo = itemView.findViewById(R.id.iv_logo);
            icon = itemView.findViewById(R.id.sst_icon);

            startTime = itemView.findViewById(R.id.txtRuleTime);
            daySun = itemView.findViewById(R.id.txtRuleDay_Sun);
            dayMon = itemView.findViewById(R.id.txtRuleDay_Mon);
            dayTue = itemView.findViewById(R.id.txtRuleDay_Tue);
            dayWed = itemView.findViewById(R.id.txtRuleDay_Wed);
            dayThu = itemView.findViewById(R.id.txtRuleDay_Thurs);
            dayFri = itemView.findViewById(R.id.txtRuleDay_Fri);
            daySat = itemView.findViewById(R.id.txtRuleDay_Sat);
            accessSwitch = itemView.findViewById(R.id.sw_access);
            toggleArea = itemView.findViewById(R.id.toggleButton);

            watchlistLayout = itemView.findViewById(R.id.rlwatchlistactive);

        }
    }

}
