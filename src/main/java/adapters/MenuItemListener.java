/*
 * Handles the choice made in a rule row's edit/delete popup menu. It reads the rule at the
 * position held by the owning MenuPopupListener through RulesAdapter.getRules. Edit opens
 * EditPredefinedRule for rules whose is_predefined is "1" and AddAccessControl otherwise, passing
 * the rule's name, id, times, day flags and active state as extras, and then finishes the current
 * activity. Delete opens the adapter's confirmation dialog when a network connection is present
 * and shows a toast when it is not.
 */
package adapters;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.velralin.Utils2;


import io.velralin.dashboard.R;

import screens.ui.AddAccessControl;
import screens.ui.EditPredefinedRule;

/**
 * Built fresh by MenuPopupListener for each popup it shows, so the position it reads is the one
 * captured when the row's menu button was bound.
 */
class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final MenuPopupListener popupListener;

    MenuItemListener(MenuPopupListener popupListener) {
        this.popupListener = popupListener;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.edit:

                Intent intent;
                // is_predefined is dereferenced with equals, so it must be non-null; only the
                // exact string "1" selects the predefined editor.
                if(RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).is_predefined.equals("1")){
                  intent = new Intent(popupListener.adapter.context, EditPredefinedRule.class);
                }
                else{
                    intent = new Intent(popupListener.adapter.context, AddAccessControl.class);
                }
                // The "edit" flag and the extra keys match those sent by RulesAdapter's row click,
                // so both entry points open the editor with the same data.
                intent.putExtra("edit",true);
                intent.putExtra("rule_name",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).rule_name);
                intent.putExtra("rule_id",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).rule_id);
                intent.putExtra("time_start",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).time_start);
                intent.putExtra("time_end",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).time_end);
                intent.putExtra("on_monday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_monday);
                intent.putExtra("on_tuesday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_tuesday);
                intent.putExtra("on_wednesday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_wednesday);
                intent.putExtra("on_thursday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_thursday);
                intent.putExtra("on_friday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_friday);
                intent.putExtra("on_saturday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_saturday);
                intent.putExtra("is_active",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).is_active);
                intent.putExtra("on_sunday",RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).on_sunday);
                popupListener.adapter.context.startActivity(intent);
                // The slide animation override runs only on API levels up to and including
                // TIRAMISU; newer levels keep the default transition.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {// ANDROID 13
                    popupListener.adapter.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                // Finishing after startActivity removes this list instance, so Back from the
                // editor does not return to it.
                popupListener.adapter.activity.finish();
                break;
            case R.id.delete:

                // Connectivity is checked here before the dialog opens and again when its delete
                // button is pressed, since the network can drop while the dialog is up.
                if (Utils2.isNetworkConnected(popupListener.adapter.context)) {
                    RulesAdapter.openDeleteConfirmation(popupListener.adapter,popupListener.position,RulesAdapter.getRules(popupListener.adapter).get(popupListener.position).child_id);

                } else {
                    Toast.makeText(popupListener.adapter.context.getApplicationContext(), popupListener.adapter.context.getString(R.string.alert_check_internet), Toast.LENGTH_SHORT).show();
                }

                break;
        }
        // Returns true for every item id, including ones not matched above, so the menu always
        // treats the click as consumed.
        return true;
    }
}
