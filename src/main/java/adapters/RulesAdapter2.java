/*
 * Shows time-based rule records in a RecyclerView, one row per rule, with the rule name, an icon
 * chosen from that name, the start and end times in 12-hour form, the selected weekdays and an
 * on/off switch. onCreateViewHolder keeps the parent view, and onBindViewHolder fills each row,
 * colors it by its is_active flag and wires the row click, the overflow menu and the switch. A row
 * click or the menu's edit item opens an edit screen with the rule's fields as extras and finishes
 * the hosting activity. The switch and the delete dialog each build a small JSON body and hand it
 * to the AppRuleCallback. The rules list is shared with the caller, and the switch changes its
 * items' is_active values in place.
 */
package adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;

import com.google.gson.Gson;

import io.velralin.dashboard.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import model.rulesmodel.applerules.AppleAccessControlListResponseBean;
import model.rulesmodel.applerules.Restrictions;
import model.rulesmodel.requestbody.RulesRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import seldaLin.callbacks.AppRuleCallback;

import screens.ui.AddAppleAccessControl;
import screens.ui.EditPredefinedAppleAccessControl;

/**
 * Each row reads from the rules list by its bound position. Every listener set in onBindViewHolder
 * keeps that position rather than asking the holder again, so it acts on whichever rule sat at
 * that index when the row was last bound.
 */
public class RulesAdapter2 extends RecyclerView.Adapter<RulesAdapter2.RuleViewHolder> {

    /**
     * Used for actions only an activity can do: the slide transition, finishing the screen after
     * an edit screen opens, and building the delete dialog and its theme.
     */
    Activity activity;
    /**
     * Used for resources, SharedPreferences, network checks, toasts and as the source context of
     * the edit intents.
     */
    Context context;
    /**
     * Receives the JSON bodies built for status updates and deletions. The adapter makes no
     * network call itself.
     */
    AppRuleCallback callback;
    /**
     * Stored by reference, not copied, so the caller and this adapter see the same list. The
     * switch logic writes is_active straight into its items.
     */
    List<AppleAccessControlListResponseBean> rules;
    /**
     * Reopened from the "VelraLin" private preferences file on every bind.
     */
    SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on each bind, so the one MenuClickListener applies is whichever
     * was created last.
     */
    SharedPreferences.Editor editor;
    /**
     * Stored in onCreateViewHolder so the switch listener can reach the root view and show or hide
     * the view with id pw.
     */
    ViewGroup parentView;

    /**
     * Set only by the toggle button's click and cleared inside the switch listener. While it is
     * false the switch listener ignores checked-state changes, so setChecked calls made during
     * binding or while reverting start no request.
     */
    Boolean toggling = false;
    /**
     * Filled from the rule on each online toggle and kept in this field. The callback receives the
     * JSON string, not this object.
     */
    RulesRequest rulesRequest;

    /**
     * Stores the four references as given. Nothing is bound until RecyclerView asks for holders.
     */
    public RulesAdapter2(AppRuleCallback callback, Activity activity, Context context, List<AppleAccessControlListResponseBean> rules) {
        this.callback = callback;
        this.context = context;
        this.activity = activity;
        this.rules = rules;
    }


    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every new holder overwrites this with its parent. The switch listener later uses it to
        // look up the view with id pw.
        parentView = parent;
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row's layout parameters come from row_rules2.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rules2, parent, false);
        return new RuleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the current size of the shared list, so a caller that changes the list must notify
        // the adapter before RecyclerView asks again.
        return rules.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        // Preferences and editor are fetched again for each bind. The row menu later applies
        // whichever editor was made last.
        prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Every text in the row gets the same Roboto Regular face at normal style before its text
        // and colors are set.
        holder.titleText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.startTimeText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.startAmPmText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.dashText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.endTimeText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.endAmPmText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);

        holder.sundayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.mondayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.tuesdayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.wednesdayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.thursdayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.fridayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);
        holder.saturdayText.setTypeface(Utils2.getRobotoRegularTypeface(context),
                Typeface.NORMAL);


        //rule title and icon
        bindRuleTitleAndIcon(position, holder);


        //rule colors
        applyActiveColors(position, holder);


        // The menu area is made visible and given a new listener on every bind because holders are
        // recycled. The listener carries this row's position.
        holder.menuButtonLayout.setVisibility(View.VISIBLE);
        holder.menuButtonLayout.setOnClickListener(new MenuClickListener(this, position));
        // Tapping anywhere on the row opens the same edit screen as the menu's edit item.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;

                // is_predefined must not be null here. "1" selects the predefined-rule editor; any
                // other value selects the general add/edit screen in edit mode.
                if (rules.get(position).getIs_predefined().equals("1")) {
                    intent = new Intent(context, EditPredefinedAppleAccessControl.class);
                } else {
                    intent = new Intent(context, AddAppleAccessControl.class);
                }

                // The weekday flags and is_active pass through unchanged as the strings stored in
                // the rule, for example "1" or "0".
                intent.putExtra("edit", true);
                intent.putExtra("rule_name", rules.get(position).getRule_name());
                intent.putExtra("rule_id", rules.get(position).getId());
                intent.putExtra("time_start", rules.get(position).getRule_config().getTime_start());
                intent.putExtra("time_end", rules.get(position).getRule_config().getTime_end());
                intent.putExtra("on_monday", rules.get(position).getRule_config().getIs_monday());
                intent.putExtra("on_tuesday", rules.get(position).getRule_config().getIs_tuesday());
                intent.putExtra("on_wednesday", rules.get(position).getRule_config().getIs_wednesday());
                intent.putExtra("on_thursday", rules.get(position).getRule_config().getIs_thursday());
                intent.putExtra("on_friday", rules.get(position).getRule_config().getIs_friday());
                intent.putExtra("on_saturday", rules.get(position).getRule_config().getIs_saturday());
                intent.putExtra("is_active", rules.get(position).getIs_active());
                intent.putExtra("on_sunday", rules.get(position).getRule_config().getIs_sunday());

                // The restriction value is parsed into a Restrictions object with Gson, and its
                // seven settings are added as separate extras. If the value is null, none of those
                // extras are set. A parse error is printed and the screen still opens without
                // them.
                try {
                    Gson gson = new Gson();
                    if (rules.get(position).getRule_config().getRestriction() != null) {
                        Restrictions restrictions = gson.fromJson(rules.get(position).getRule_config().getRestriction(), Restrictions.class);
                        AppLogger.logInfo("SstAdapter", "Cam: " + restrictions.getCamera());
                        AppLogger.logInfo("SstAdapter", "ExtApps: " + restrictions.getExternalApps());
                        intent.putExtra("camera", restrictions.getCamera());
                        intent.putExtra("externalApps", restrictions.getExternalApps());
                        intent.putExtra("inappPurchases", restrictions.getInappPurchases());
                        intent.putExtra("installingApps", restrictions.getInstallingApps());
                        intent.putExtra("siri", restrictions.getSiri());
                        intent.putExtra("safari", restrictions.getSafari());
                        intent.putExtra("itunestore", restrictions.getItunesStore());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The transition override follows startActivity so the slide animation applies to
                // this change of screen. The current activity is then finished, so back navigation
                // does not return to this list.
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                activity.finish();
            }
        });
        // Time labels, the switch state and both toggle listeners are all set inside this block.
        // If parsing fails, the catch below prints the error and the holder keeps the switch state
        // and listeners it already had.
        try {

            if (rules.get(position) != null) {
                try {
                    // Times arrive as 24-hour "HH:mm:ss" strings. They are shown as a 12-hour
                    // "hh:mm" part plus the AM/PM marker, formatted with the default locale.
                    DateFormat sdfs = new SimpleDateFormat("HH:mm:ss");
                    DateFormat sdf = new SimpleDateFormat("hh:mm");
                    DateFormat sdf2 = new SimpleDateFormat("a");

                    // Example: time_start "21:30:00" and time_end "07:05:00" display as "09:30"
                    // "pm" - "07:05" "am". The date part is ignored because only hours and minutes
                    // are shown.
                    Date date = sdfs.parse(rules.get(position).getRule_config().getTime_start());
                    Date time2 = sdfs.parse(rules.get(position).getRule_config().getTime_end());



                    holder.startTimeText.setText(sdf.format(date));
                    // The marker is lowercased and all-caps is turned off so the view displays it
                    // in lowercase.
                    holder.startAmPmText.setText(sdf2.format(date).toLowerCase());
                    holder.startAmPmText.setAllCaps(false);
                    holder.dashText.setText(" - ");
                    holder.endTimeText.setText(sdf.format(time2));
                    holder.endAmPmText.setText(sdf2.format(time2).toLowerCase());
                    holder.endAmPmText.setAllCaps(false);


                    // Only "0" leaves the switch off; any other non-null is_active value turns it
                    // on. This call runs before the new listener below is attached, and the false
                    // flag keeps any older listener on a recycled holder from reacting.
                    if (rules.get(position).getIs_active().equals("0")) {
                        holder.accessSwitch.setChecked(false);
                    } else {
                        holder.accessSwitch.setChecked(true);
                    }

                    // The overlay view takes taps instead of the switch. It flips is_active in the
                    // model, raises the flag and then sets the switch. That fires the
                    // checked-change listener only when the checked state actually changes.
                    holder.toggleButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("toogle1233", "status togle " + rules.get(position).getIs_active());
                            toggling = true;
                            // The flip is written into the shared model before setChecked, so the
                            // checked-change listener and any later bind see the new value.
                            if (rules.get(position).getIs_active().equals("0")) {
                                rules.get(position).setIs_active("1");
                                Log.e("toogle1233", "toggle true");
                                holder.accessSwitch.setChecked(true);
                            } else {
                                Log.e("toogle1233", "toggle false ");
                                rules.get(position).setIs_active("0");
                                holder.accessSwitch.setChecked(false);
                            }

                        }
                    });

                    // Reacts only to changes started by the toggle button. Online, it sends the
                    // new status through the callback. Offline, it undoes the model change, flips
                    // the switch back and shows an alert. Either way the flag is cleared and the
                    // row is rebound.
                    holder.accessSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            try {
                                if (toggling) {
                                    // The view with id pw in the list's root view is shown before
                                    // the network check. The offline branch hides it again.
                                    parentView.getRootView().findViewById(R.id.pw).setVisibility(View.VISIBLE);
                                    if (Utils2.isNetworkConnected(context)) {
                                        rulesRequest = new RulesRequest();
                                        // The request copies the rule's id, times, name and
                                        // weekday flags, with the fixed type "timebased" and
                                        // function "phonelock".
                                        rulesRequest.setId(rules.get(position).getRule_config().getRule_id() + "");
                                        rulesRequest.setRule_type("timebased");
                                        rulesRequest.setRule_function("phonelock");
                                        rulesRequest.setTime_start(rules.get(position).getRule_config().getTime_start());
                                        rulesRequest.setTime_end(rules.get(position).getRule_config().getTime_end());
                                        rulesRequest.setRule_name(rules.get(position).getRule_name());
                                        rulesRequest.setOn_monday(rules.get(position).getRule_config().getIs_monday());
                                        rulesRequest.setOn_tuesday(rules.get(position).getRule_config().getIs_tuesday());
                                        rulesRequest.setOn_wednesday(rules.get(position).getRule_config().getIs_wednesday());
                                        rulesRequest.setOn_thursday(rules.get(position).getRule_config().getIs_thursday());
                                        rulesRequest.setOn_friday(rules.get(position).getRule_config().getIs_friday());
                                        rulesRequest.setOn_saturday(rules.get(position).getRule_config().getIs_saturday());
                                        rulesRequest.setOn_sunday(rules.get(position).getRule_config().getIs_sunday());

                                        // Body example: child_id "12", id "5" and the switch
                                        // turned on give
                                        // {"data":[{"child_id":12,"id":5,"status":1}]}. Both ids
                                        // must be numeric strings, or parseInt throws and the
                                        // listener's catch prints it.
                                        JSONArray jsonArray = new JSONArray();
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("child_id", Integer.parseInt(rules.get(position).getChild_id()));
                                        jsonObject.put("id", Integer.parseInt(rules.get(position).getId()));
                                        jsonObject.put("status", b ? 1 : 0);
                                        jsonArray.put(jsonObject);
                                        JSONObject jsonObject2 = new JSONObject();
                                        jsonObject2.put("data", jsonArray);
                                        // The callback also receives the rule id string and the
                                        // numeric status: 1 for on, 0 for off.
                                        callback.updateRule(jsonObject2.toString(), rules.get(position).getId(), b ? 1 : 0);

                                    } else {
                                        // The flag is cleared first, so the setChecked call below
                                        // reaches this listener with the flag false and does
                                        // nothing.
                                        toggling = false;
                                        // b is the value the tap just produced, so the model is
                                        // set back to its opposite. Turning on while offline
                                        // restores "0"; turning off restores "1".
                                        rules.get(position).setIs_active(b ? "0" : "1");
                                        parentView.getRootView().findViewById(R.id.pw).setVisibility(View.GONE);
                                        Utils2.showGeneralDialog(activity, context.getString(R.string.alert_check_internet));
                                        if (b) {
                                            holder.accessSwitch.setChecked(false);
                                        } else {
                                            holder.accessSwitch.setChecked(true);
                                        }
                                    }
                                    // Cleared again for the online path. notifyItemChanged rebinds
                                    // the row so its icon and colors follow the new is_active.
                                    toggling = false;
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

    /**
     * All seven day labels are reset to the neutral color first, because a recycled holder may
     * still carry highlight colors from another rule.
     */
    private void applyActiveColors(int position, RuleViewHolder holder) {

        for (TextView dayText : new TextView[]{holder.sundayText, holder.mondayText, holder.tuesdayText, holder.wednesdayText, holder.thursdayText, holder.fridayText, holder.saturdayText}) {
            dayText.setTextColor(context.getResources().getColor(R.color.scheduletime_font));
        }
        // Active rules get the highlight color on the title and on each day whose flag is "1", and
        // the accent color on the whole time range. Each day flag must be non-null for these
        // checks.
        if (rules.get(position).getIs_active().equalsIgnoreCase("1")) {
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.action_bar_color));
            if (rules.get(position).getRule_config().getIs_sunday().equals("1")) {
                holder.sundayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if (rules.get(position).getRule_config().getIs_monday().equals("1")) {
                holder.mondayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if (rules.get(position).getRule_config().getIs_tuesday().equals("1")) {
                holder.tuesdayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if (rules.get(position).getRule_config().getIs_wednesday().equals("1")) {
                holder.wednesdayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if (rules.get(position).getRule_config().getIs_thursday().equals("1")) {
                holder.thursdayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if (rules.get(position).getRule_config().getIs_friday().equals("1")) {
                holder.fridayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            if (rules.get(position).getRule_config().getIs_saturday().equals("1")) {
                holder.saturdayText.setTextColor(context.getResources().getColor(R.color.action_bar_color));
            }
            holder.startTimeText.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.startAmPmText.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.dashText.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.endTimeText.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
            holder.endAmPmText.setTextColor(activity.getResources().getColor(R.color.funtime_pm));
        } else {

            // Inactive rules use the neutral color for the title and time range. The day labels
            // are already neutral from the reset above.
            holder.startTimeText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.startAmPmText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.dashText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.endTimeText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.endAmPmText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.scheduletime_font));


        }
    }


    /**
     * Sets the title, then picks an icon from the first case-sensitive word found in the name,
     * checked in the order Bed, Dinner, Homework; any other name gets a clock. Active rules get
     * blue variants and inactive rules gray.
     */
    private void bindRuleTitleAndIcon(int position, RuleViewHolder holder) {
        //title
        holder.titleText.setText(rules.get(position).getRule_name());

        if (rules.get(position).getIs_active().equalsIgnoreCase("1")) { //means active
            // Example: "Bedtime Homework" shows the moon icon because "Bed" is tested first, while
            // "bedtime" falls through to the clock.
            if (rules.get(position).getRule_name().contains("Bed")) {
                holder.ruleIcon.setImageResource(R.drawable.st_moon_blue);
            } else if (rules.get(position).getRule_name().contains("Dinner")) {
                holder.ruleIcon.setImageResource(R.drawable.st_dinner_blue);
            } else if (rules.get(position).getRule_name().contains("Homework")) {
                holder.ruleIcon.setImageResource(R.drawable.st_book_blue);
            } else {
                holder.ruleIcon.setImageResource(R.drawable.st_clock_blue);
            }
        } else { //inactive rules
            if (rules.get(position).getRule_name().contains("Bed")) {
                holder.ruleIcon.setImageResource(R.drawable.st_moon_gray);
            } else if (rules.get(position).getRule_name().contains("Dinner")) {
                holder.ruleIcon.setImageResource(R.drawable.st_dinner_gray);
            } else if (rules.get(position).getRule_name().contains("Homework")) {
                holder.ruleIcon.setImageResource(R.drawable.st_book_gray);
            } else {
                holder.ruleIcon.setImageResource(R.drawable.st_clock_gray);
            }
        }
    }

    /**
     * Holds the row position and the adapter for its popup. The menu resource and the item
     * listener it attaches depend on whether the position is below 3.
     */
    class MenuClickListener implements View.OnClickListener {
        int position;
        RulesAdapter2 adapter;

        MenuClickListener(RulesAdapter2 adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Positions 0, 1 and 2 get the delete_menu resource with EditMenuItemListener. Every
            // later position gets edit_delete_menu with DeleteMenuItemListener.
            if (position < 3) {
                AppLogger.logError("SstAdapter", "onClickMenu");
                PopupMenu popup = new PopupMenu(context, view);
                Menu menu = popup.getMenu();
                popup.getMenuInflater().inflate(R.menu.delete_menu, menu);

                // Each item title is wrapped in a SpannableString and given a StyledTypefaceSpan
                // built from Roboto Light and black over its whole length, then set back on the
                // item.
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem mi = menu.getItem(i);
                    Typeface typeface = Utils2.getRobotoLightTypeface(activity);
                    SpannableString mNewTitle = new SpannableString(mi.getTitle());
                    mNewTitle.setSpan(new StyledTypefaceSpan("", typeface, Color.BLACK), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mi.setTitle(mNewTitle);
                }
                popup.setOnMenuItemClickListener(new EditMenuItemListener(this));
                popup.show();
                // Applies the editor created by the most recent bind. This handler adds no
                // preference changes to it.
                editor.apply();
            } else {
                AppLogger.logError("SstAdapter", "onClickMenu");
                PopupMenu popup = new PopupMenu(context, view);
                Menu menu = popup.getMenu();
                popup.getMenuInflater().inflate(R.menu.edit_delete_menu, menu);

                for (int i = 0; i < menu.size(); i++) {
                    MenuItem mi = menu.getItem(i);
                    Typeface typeface = Utils2.getRobotoLightTypeface(activity);
                    SpannableString mNewTitle = new SpannableString(mi.getTitle());
                    mNewTitle.setSpan(new StyledTypefaceSpan("", typeface, Color.BLACK), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mi.setTitle(mNewTitle);
                }
                popup.setOnMenuItemClickListener(new DeleteMenuItemListener(this));
                popup.show();
                editor.apply();
            }
        }

        /**
         * Acts only on the item with id edit. Any other id does nothing, but the click is still
         * reported as consumed because the method returns true.
         */
        class EditMenuItemListener implements PopupMenu.OnMenuItemClickListener {
            MenuClickListener clickListener;

            EditMenuItemListener(MenuClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.edit) {
                    Intent intent;

                    // Builds the same intent and extras as the row click, reading the rule through
                    // the stored adapter and position.
                    if (clickListener.adapter.rules.get(clickListener.position).getIs_predefined().equals("1")) {
                        intent = new Intent(clickListener.adapter.context, EditPredefinedAppleAccessControl.class);
                    } else {
                        intent = new Intent(clickListener.adapter.context, AddAppleAccessControl.class);
                    }

                    intent.putExtra("edit", true);
                    intent.putExtra("rule_name", clickListener.adapter.rules.get(clickListener.position).getRule_name());
                    intent.putExtra("rule_id", clickListener.adapter.rules.get(clickListener.position).getId());
                    intent.putExtra("time_start", clickListener.adapter.rules.get(clickListener.position).getRule_config().getTime_start());
                    intent.putExtra("time_end", clickListener.adapter.rules.get(clickListener.position).getRule_config().getTime_end());
                    intent.putExtra("on_monday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_monday());
                    intent.putExtra("on_tuesday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_tuesday());
                    intent.putExtra("on_wednesday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_wednesday());
                    intent.putExtra("on_thursday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_thursday());
                    intent.putExtra("on_friday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_friday());
                    intent.putExtra("on_saturday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_saturday());
                    intent.putExtra("is_active", clickListener.adapter.rules.get(clickListener.position).getIs_active());
                    intent.putExtra("on_sunday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_sunday());

                    try {
                        Gson gson = new Gson();
                        if (clickListener.adapter.rules.get(clickListener.position).getRule_config().getRestriction() != null) {
                            // Logs the restriction value serialized by Gson, then parses it into
                            // Restrictions.
                            Log.d("onMenuItemClick", "onMenuItemClick: " + gson.toJson(clickListener.adapter.rules.get(clickListener.position).getRule_config().getRestriction()));
                            Restrictions restrictions = gson.fromJson(clickListener.adapter.rules.get(clickListener.position).getRule_config().getRestriction(), Restrictions.class);
                            Log.d("afcadadcdcda", "Cam: " + restrictions.getCamera());
                            Log.d("afcadadcdcda", "ExtApps: " + restrictions.getExternalApps());
                            intent.putExtra("camera", restrictions.getCamera());
                            intent.putExtra("externalApps", restrictions.getExternalApps());
                            intent.putExtra("inappPurchases", restrictions.getInappPurchases());
                            intent.putExtra("installingApps", restrictions.getInstallingApps());
                            intent.putExtra("siri", restrictions.getSiri());
                            intent.putExtra("safari", restrictions.getSafari());
                            intent.putExtra("itunestore", restrictions.getItunesStore());
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Logs the restriction again outside the try, then opens the editor, slides it
                    // in and finishes the hosting activity.
                    Log.d("afcadadcdcda", "Cam: " + new Gson().toJson(clickListener.adapter.rules.get(clickListener.position).getRule_config().getRestriction()));
                    clickListener.adapter.context.startActivity(intent);
                    clickListener.adapter.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    clickListener.adapter.activity.finish();
                }
                // Returning true tells PopupMenu the click was handled.
                return true;
            }
        }

        /**
         * Handles both menu items for positions 3 and up. Edit opens the editor the same way as
         * the row click; delete asks for confirmation.
         */
        private class DeleteMenuItemListener implements PopupMenu.OnMenuItemClickListener {
            MenuClickListener clickListener;

            DeleteMenuItemListener(MenuClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each case ends with break. Items that match neither edit nor delete match no
                // case and are still reported as handled.
                switch (menuItem.getItemId()) {
                    case R.id.edit: {
                        Intent intent;

                        if (clickListener.adapter.rules.get(clickListener.position).getIs_predefined().equals("1")) {
                            intent = new Intent(clickListener.adapter.context, EditPredefinedAppleAccessControl.class);
                        } else {
                            intent = new Intent(clickListener.adapter.context, AddAppleAccessControl.class);
                        }

                        intent.putExtra("edit", true);
                        intent.putExtra("rule_name", clickListener.adapter.rules.get(clickListener.position).getRule_name());
                        intent.putExtra("rule_id", clickListener.adapter.rules.get(clickListener.position).getId());
                        intent.putExtra("time_start", clickListener.adapter.rules.get(clickListener.position).getRule_config().getTime_start());
                        intent.putExtra("time_end", clickListener.adapter.rules.get(clickListener.position).getRule_config().getTime_end());
                        intent.putExtra("on_monday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_monday());
                        intent.putExtra("on_tuesday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_tuesday());
                        intent.putExtra("on_wednesday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_wednesday());
                        intent.putExtra("on_thursday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_thursday());
                        intent.putExtra("on_friday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_friday());
                        intent.putExtra("on_saturday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_saturday());
                        intent.putExtra("is_active", clickListener.adapter.rules.get(clickListener.position).getIs_active());
                        intent.putExtra("on_sunday", clickListener.adapter.rules.get(clickListener.position).getRule_config().getIs_sunday());

                        try {
                            Gson gson = new Gson();
                            if (clickListener.adapter.rules.get(clickListener.position).getRule_config().getRestriction() != null) {
                                Restrictions restrictions = gson.fromJson(clickListener.adapter.rules.get(clickListener.position).getRule_config().getRestriction(), Restrictions.class);
                                AppLogger.logInfo("SstAdapter", "Cam: " + restrictions.getCamera());
                                AppLogger.logInfo("SstAdapter", "ExtApps: " + restrictions.getExternalApps());
                                intent.putExtra("camera", restrictions.getCamera());
                                intent.putExtra("externalApps", restrictions.getExternalApps());
                                intent.putExtra("inappPurchases", restrictions.getInappPurchases());
                                intent.putExtra("installingApps", restrictions.getInstallingApps());
                                intent.putExtra("siri", restrictions.getSiri());
                                intent.putExtra("safari", restrictions.getSafari());
                                intent.putExtra("itunestore", restrictions.getItunesStore());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        clickListener.adapter.context.startActivity(intent);
                        clickListener.adapter.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        clickListener.adapter.activity.finish();
                    }
                    break;
                    case R.id.delete: {
                        // Connectivity is checked here, before the dialog opens, and again when
                        // deletion is confirmed. When offline, a short toast shows instead.
                        if (Utils2.isNetworkConnected(clickListener.adapter.context)) {
                            // position here is the enclosing MenuClickListener's field. It holds
                            // the same value as clickListener.position, because this listener was
                            // created with that MenuClickListener as its argument.
                            showDeleteDialog(position, clickListener.adapter.rules.get(clickListener.position).getChild_id());
                        } else {
                            Toast.makeText(clickListener.adapter.context.getApplicationContext(), clickListener.adapter.context.getString(R.string.alert_check_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                return true;
            }
        }
    }

    /**
     * Builds and shows a non-cancelable confirmation dialog from the general_dialog layout, so
     * only its two buttons close it. Confirming passes a JSON body for the rule to the callback.
     */
    private void showDeleteDialog(int position, String child_id) {
        try {

            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialoglayout = inflater.inflate(R.layout.general_dialog, null);
            TextView txtTitle = (TextView) dialoglayout.findViewById(R.id.txtTitle);
            TextView txtPara2 = (TextView) dialoglayout.findViewById(R.id.txtPara2);

            txtTitle.setTypeface(Utils2.getRobotoMediumFont(activity.getApplicationContext()), Typeface.NORMAL);
            txtPara2.setTypeface(AppConfig2.getDefaultTypeface(activity.getApplicationContext()), Typeface.NORMAL);

            txtTitle.setText(context.getString(R.string.app_name));
            txtPara2.setText(context.getString(R.string.dashboard_child_card_alert_delete_child_content));
            // LinkMovementMethod lets any links in the body text respond to taps.
            txtPara2.setMovementMethod(LinkMovementMethod.getInstance());

            // The builder wraps the activity in a Holo Light dialog theme without an action bar.
            ContextThemeWrapper style = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            AlertDialog.Builder builder = new AlertDialog.Builder(style);

            builder.setView(dialoglayout);

            builder.setCancelable(false)
                    .setNegativeButton(activity.getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // cancel closes the dialog without deleting anything.
                            dialogInterface.cancel();
                        }
                    });
            builder.setCancelable(false).setPositiveButton(activity.getString(R.string.dashboard_child_card_drop_down_option_3), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {

                    // Connectivity can change while the dialog is open, so it is checked again
                    // when deletion is confirmed.
                    if (Utils2.isNetworkConnected(context)) {


                        // Body example: child_id "12" and id "5" give
                        // {"data":[{"child_id":12,"id":5}]}. The rule's id string is also passed
                        // to the callback unchanged.
                        int id = Integer.parseInt(rules.get(position).getId());

                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("child_id", Integer.parseInt(child_id));
                            jsonObject.put("id", id);
                            jsonArray.put(jsonObject);

                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("data", jsonArray);


                            callback.deleteRule(jsonObject2.toString(), rules.get(position).getId());
                        } catch (JSONException e) {
                            // A JSONException is rethrown as an unchecked exception rather than
                            // printed like the other errors here.
                            throw new RuntimeException(e);
                        }


                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.alert_check_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // create builds the dialog without showing it, so the tablet sizing listener can be
            // attached before show.
            Dialog dialog = builder.create();
            // On tablets, center the dialog at 4/5 of the screen width with a transparent background
            if (activity.getString(R.string.isTablet).equals("yes") && activity.getString(R.string.is600).equals("yes")) {
                try {
                    // The width is read once from the dialog's display metrics. This block runs
                    // only when the string resources isTablet and is600 both equal "yes".
                    final int widthPixels = dialog.getContext().getResources().getDisplayMetrics().widthPixels;

                    // The sizing runs once the dialog is shown, when its window and content view
                    // exist.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            AlertDialog d = (AlertDialog) dialogInterface;
                            try {
                                View view = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                // The content view's parameters are cast to
                                // FrameLayout.LayoutParams; if that cast fails, the catch prints
                                // it and the dialog keeps its default size. Example: 1080 pixels
                                // wide gives 1080 * 4 / 5 = 864. Multiplying first leaves integer
                                // truncation to the last step, so 1001 gives 800.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                params.width = widthPixels * 4 / 5;
                                params.gravity = Gravity.CENTER;
                                view.setLayoutParams(params);

                                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            dialog.show();
        } catch (Exception ex) {
            // Failures while building or showing the dialog are printed and logged with their
            // message.
            ex.printStackTrace();
            Log.i("SstAdapter", "Exception: " + ex.getMessage());
        }
    }

    /**
     * Looks up each row view once by id so later binds reuse them. The time range spans five text
     * views, txtRuleTime to txtRuleTime5: start, marker, dash, end and end marker.
     */
    class RuleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rowLayout, menuButtonLayout;
        TextView titleText, startTimeText, startAmPmText, endTimeText, endAmPmText, dashText,  sundayText, mondayText, tuesdayText, wednesdayText, thursdayText, fridayText, saturdayText;
        ImageView logoImage, ruleIcon;
        ConstraintLayout watchlistLayout;
        SwitchCompat accessSwitch;
        /**
         * Tap target for the switch. The adapter puts its click listener on this view and only
         * listens to the switch's checked-change events.
         */
        View toggleButton;

        RuleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rowLayout = itemView.findViewById(R.id.rl);
            this.menuButtonLayout = itemView.findViewById(R.id.menuButtonLayout);
            this.titleText = itemView.findViewById(R.id.txtRuleTitle);
            this.startAmPmText = itemView.findViewById(R.id.txtRuleTime2);
            this.dashText = itemView.findViewById(R.id.txtRuleTime3);
            this.endTimeText = itemView.findViewById(R.id.txtRuleTime4);
            this.endAmPmText = itemView.findViewById(R.id.txtRuleTime5);
            this.logoImage = itemView.findViewById(R.id.iv_logo);
            this.ruleIcon = itemView.findViewById(R.id.sst_icon);
            this.startTimeText = itemView.findViewById(R.id.txtRuleTime);
            this.sundayText = itemView.findViewById(R.id.txtRuleDay_Sun);
            this.mondayText = itemView.findViewById(R.id.txtRuleDay_Mon);
            this.tuesdayText = itemView.findViewById(R.id.txtRuleDay_Tue);
            this.wednesdayText = itemView.findViewById(R.id.txtRuleDay_Wed);
            this.thursdayText = itemView.findViewById(R.id.txtRuleDay_Thurs);
            this.fridayText = itemView.findViewById(R.id.txtRuleDay_Fri);
            this.saturdayText = itemView.findViewById(R.id.txtRuleDay_Sat);

            this.accessSwitch = itemView.findViewById(R.id.sw_access);
            this.watchlistLayout = itemView.findViewById(R.id.rlwatchlistactive);
            this.toggleButton = itemView.findViewById(R.id.toggleButton);
        }
    }

}
