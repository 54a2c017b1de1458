/*
 * Lists saved places in a ListView, with the place name, its address and a color strip on the
 * left. Tapping a row opens the AddNewPlace screen in edit mode, passes the place's fields as
 * intent extras and finishes the current activity. This happens only while location services are
 * on; otherwise a general dialog is shown. The item being bound is kept in the currentPlace field
 * between calls, and the same list backs both the ArrayAdapter and the click handler.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.velralin.AppConfig2;
import app.velralin.Utils2;

import dialogs.AppDialogs;

import io.velralin.dashboard.R;

import java.util.ArrayList;

import seldaLin.models.places.Struct_Places;

import screens.ui.AddNewPlace;

public class PlacesAdapter extends ArrayAdapter<Struct_Places> {
    private Context context;
    private Activity activity;
    private String tag;
    private ArrayList<Struct_Places> places;
    private Struct_Places currentPlace;

    public PlacesAdapter(Context context, Activity act, ArrayList<Struct_Places> places, String tag) {
        super(context, R.layout.row_logs, places);
        this.context = context;
        this.activity = act;
        this.tag = tag;
        this.places = places;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // currentPlace is a field, so when getItem throws, the catch leaves it holding
            // whatever the previous call set.
            currentPlace = getItem(position);
        } catch (Exception ex) {
        }

        View rowView = convertView;
        PlaceRowHolder viewHolder;
        if (rowView == null) {
            viewHolder = new PlaceRowHolder();
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.row_logs, parent, false);
            viewHolder.timeView = rowView.findViewById(R.id.tv_time);
            viewHolder.addressView = rowView.findViewById(R.id.two);
            viewHolder.leftIconLayout = rowView.findViewById(R.id.ll_lefticon);
            viewHolder.locationIcon = rowView.findViewById(R.id.iv_Loc);
            viewHolder.optionIcon = rowView.findViewById(R.id.imgForOption);
            viewHolder.showLocationLayout = rowView.findViewById(R.id.rlShowLocation);
            viewHolder.childLayout = rowView.findViewById(R.id.rl_Child);
            viewHolder.addressView.setTypeface(AppConfig2.getDefaultTypeface(context), Typeface.NORMAL);
            viewHolder.timeView.setTypeface(AppConfig2.getDefaultTypeface(context), Typeface.NORMAL);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (PlaceRowHolder) rowView.getTag();
        }

        // A null item leaves the row's views as they were, but the click listener below is still
        // attached.
        if (currentPlace != null) {

            // Set Color
            viewHolder.leftIconLayout.setBackgroundResource(currentPlace.color);

            // An empty or null location is filled with the place name, which changes the item in
            // the shared list; location itself is not displayed here.
            if (currentPlace.location == null || currentPlace.location.isEmpty()) {
                currentPlace.location = currentPlace.name;
            }

            // Set Time
            viewHolder.timeView.setText(currentPlace.name);

            // Set Location
            if (currentPlace.address != null && !currentPlace.address.isEmpty() && !currentPlace.address.equals("null")) {
                // The address is shown only when it is non-null, non-empty and not the literal
                // text "null".
                viewHolder.addressView.setText("" + currentPlace.address);
            } else {
                // Clearing the text keeps a recycled row from showing the previous place's
                // address.
                viewHolder.addressView.setText("");
            }

            // Set Location Icon
            viewHolder.locationIcon.setBackgroundResource(R.drawable.ic_location_dashboard);
            viewHolder.showLocationLayout.setVisibility(View.VISIBLE);
            viewHolder.optionIcon.setBackgroundResource(R.drawable.ic_about_edit);
        }

        // A new listener replaces the old one on every bind; it captures position and reads places
        // at click time, so it sends whatever the list holds then.
        viewHolder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLocationEnabled = Utils2.isLocationEnabled(context);
                if (isLocationEnabled) {
                    // Only a predefined value of exactly 1 counts as predefined; any other number
                    // is sent as false.
                    boolean isPreDefined = places.get(position).predefined == 1;
                    activity.startActivity(new Intent(context, AddNewPlace.class)
                            .putExtra("PreDefined", isPreDefined)
                            .putExtra("ForEditPlace", true)
                            .putExtra("PlaceName", places.get(position).name)
                            .putExtra("PlaceLatitude", places.get(position).latitude)
                            .putExtra("PlaceLongitude", places.get(position).longitude)
                            .putExtra("PlaceAddress", places.get(position).address)
                            .putExtra("PlaceRadius", places.get(position).raduis)
                            .putExtra("PlaceID", places.get(position).place_id)
                            .putExtra("CheckInAlerts", places.get(position).checkin_alert));
                    // Finishing right after starting the editor removes this screen from the back
                    // stack.
                    activity.finish();
                } else {
                    AppDialogs.showGeneralDialog(
                            getContext(),
                            getContext().getString(R.string.app_name),
                            getContext().getString(R.string.error_enter_locationservices),
                            false,
                            0
                    );
                }
            }
        });

        return rowView;
    }

    /**
     * Static holder caching the row's child views; childLayout is the whole-row tap target.
     */
    private static class PlaceRowHolder {
        TextView timeView, addressView;
        RelativeLayout leftIconLayout;
        RelativeLayout showLocationLayout;
        ImageView locationIcon;
        RelativeLayout childLayout;
        ImageView optionIcon;
    }

}
