/*
 * Shows contacts in a ListView with a switch per row that marks each contact as watched. The
 * string is_watched ("1" or anything else) is the source of truth, and each bind copies it into
 * the item's selected flag. Flipping a switch toggles is_watched and rebinds the rows. The static
 * watchlist list is shared by every instance and is replaced each time an adapter is built, so
 * getView and the switch listener read the latest adapter's list by position. The switches accept
 * input only after setItemsEnabled(true) and the rows' next bind.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.velralin.AppConfig2;
import app.velralin.AppLogger;

import io.velralin.dashboard.R;

import java.util.ArrayList;

import seldaLin.models.contactWatchList.Struct_Contacts_Watchlist;

public class ContactsWatchListAdapter extends ArrayAdapter<Struct_Contacts_Watchlist> {
    Context context;
    /**
     * Static and reassigned by each constructor; because the same list is also handed to the
     * ArrayAdapter, positions in getView line up with it only while no newer adapter has replaced
     * it.
     */
    public static ArrayList<Struct_Contacts_Watchlist> watchlist;
    SharedPreferences prefs;
    private boolean enabled = false;
    private ViewGroup parentView;

    public ContactsWatchListAdapter(Context context, ArrayList<Struct_Contacts_Watchlist> list_Contacts_watchlist) {
        super(context, R.layout.row_contact_watchlist_new, list_Contacts_watchlist);
        this.context = context;
        watchlist = list_Contacts_watchlist;
        // Seeds the selected flag from is_watched; only the exact string "1" counts as watched,
        // and a null is_watched throws here.
        for (int c = 0; c < list_Contacts_watchlist.size(); c++) {
            if (list_Contacts_watchlist.get(c).is_watched.equals("1")) {
                list_Contacts_watchlist.get(c).setSelected(true);
            } else {
                list_Contacts_watchlist.get(c).setSelected(false);
            }
        }
    }


    /**
     * Only stored; it reaches the switches when getView next runs for each row, so visible rows
     * need a refresh to pick it up.
     */
    public void setItemsEnabled(boolean bool) {
        enabled = bool;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        View rowView = convertView;
        ContactRowHolder viewHolder;
        Struct_Contacts_Watchlist item = getItem(position);
        parentView = parent;
        // First use of this row view: inflate it, cache the child views in a holder stored as the
        // tag, and set fonts once; recycled rows reuse that holder.
        if (rowView == null) {
            viewHolder = new ContactRowHolder();
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.row_contact_watchlist_new, parent, false);
            viewHolder.nameView = rowView.findViewById(R.id.One);
            viewHolder.mobileView = rowView.findViewById(R.id.Two);
            viewHolder.thirdView = rowView.findViewById(R.id.Three);
            viewHolder.rowLayout = rowView.findViewById(R.id.rl_One);
            viewHolder.switchView = rowView.findViewById(R.id.sw_contacts);
            viewHolder.nameView.setTypeface(AppConfig2.getDefaultTypeface(context), Typeface.NORMAL);
            viewHolder.mobileView.setTypeface(AppConfig2.getDefaultTypeface(context), Typeface.NORMAL);
            viewHolder.thirdView.setTypeface(AppConfig2.getDefaultTypeface(context), Typeface.NORMAL);
            rowView.setTag(viewHolder);
            rowView.setTag(R.id.sw_contacts, viewHolder.switchView);
        } else {
            viewHolder = (ContactRowHolder) rowView.getTag();
        }
        try {
            // The old listener is detached before setChecked so that programmatically checking a
            // recycled switch does not run the previous position's listener and flip its
            // is_watched.
            viewHolder.switchView.setOnCheckedChangeListener(null);
            // The position travels on the switch tag, so the listener acts on whichever item the
            // row is currently bound to.
            viewHolder.switchView.setTag(position);

            if (watchlist.get(position).is_watched.equals("1")) {
                AppLogger.logInfo("ContactsWatchListAdapter", "IsWatched: " + watchlist.get(position).is_watched);
                watchlist.get(position).setSelected(true);
            } else {
                AppLogger.logInfo("ContactsWatchListAdapter", "IsWatched: " + watchlist.get(position).is_watched);
                watchlist.get(position).setSelected(false);
            }
            viewHolder.switchView.setChecked(watchlist.get(position).isSelected());
            ContactRowHolder rowHolder = viewHolder;
            // The listener toggles is_watched instead of copying isChecked. Example: an item with
            // "0" switched on becomes selected with "1", and the following notifyDataSetChanged
            // rebinds it and re-derives selected from that "1".
            viewHolder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        Boolean chk = rowHolder.switchView.isChecked();
                        Integer i = (Integer) rowHolder.switchView.getTag();
                        // A missing tag skips the item update, but the list is still refreshed.
                        if (i != null) {
                            watchlist.get(i).setSelected(chk);
                            if (watchlist.get(i).is_watched.equals("1")) {
                                watchlist.get(i).is_watched = "0";
                            } else {
                                watchlist.get(i).is_watched = "1";
                            }

                        }
                        notifyDataSetChanged();
                        AppLogger.logInfo("ContactsWatchListAdapter", "Checked Status of Position: " + i + ": " + isChecked + " chk: " + chk);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Set Text Color
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.font_color));
            viewHolder.mobileView.setTextColor(context.getResources().getColor(R.color.dark_grey));
            viewHolder.thirdView.setTextColor(context.getResources().getColor(R.color.dark_grey));
            // Set Text
            viewHolder.nameView.setText(item.name);
            viewHolder.mobileView.setText(context.getString(R.string.mobile) + " " + item.mobile);

            // This repeats the value set above, so it does not change the checked state and the
            // new listener does not fire.
            viewHolder.switchView.setChecked(watchlist.get(position).isSelected());
            viewHolder.switchView.setEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rowView;
    }

    /**
     * Static holder with no adapter references; rowLayout is looked up but not used in binding.
     */
    private static class ContactRowHolder {
        TextView nameView, mobileView, thirdView;
        SwitchCompat switchView;
        RelativeLayout rowLayout;
    }
}
