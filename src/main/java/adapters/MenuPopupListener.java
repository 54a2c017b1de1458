/*
 * Opens the edit/delete popup menu for one rule row when its menu button is tapped. Each item
 * title is restyled with a light typeface in black, Delete is hidden for predefined rules, and
 * clicks go to a MenuItemListener that reads the adapter and position stored here.
 */
package adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import io.velralin.dashboard.R;

class MenuPopupListener implements View.OnClickListener {

    final RulesAdapter adapter;
    /**
     * Position captured at bind time; this class and MenuItemListener both use it as the index
     * into the adapter's rule list.
     */
    final int position;

    MenuPopupListener(RulesAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppLogger.logError("SstAdapter", "onClickMenu");
        PopupMenu popup = new PopupMenu(adapter.context, v);
        Menu m = popup.getMenu();
        // The menu is inflated anew on every tap, so the styling and visibility below are applied
        // each time.
        popup.getMenuInflater().inflate(R.menu.edit_delete_menu, m);

        for (int i = 0; i < m.size(); i++) {
            MenuItem item = m.getItem(i);
            Typeface face = Utils2.getRobotoLightTypeface(adapter.activity);
            SpannableString spannablemTitle = new SpannableString(item.getTitle());
            // The span covers the whole title from index 0 to its length, inclusive at both ends.
            spannablemTitle.setSpan(new StyledTypefaceSpan("", face, Color.BLACK), 0, spannablemTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(spannablemTitle);

            // Only Delete on a rule with is_predefined "1" is hidden; every other item, and Delete
            // on other rules, is set visible.
            if(RulesAdapter.getRules(adapter).get(position).is_predefined.equals("1") && item.getItemId() == R.id.delete){
                item.setVisible(false);
            }
            else{
                item.setVisible(true);
            }
        }
        popup.setOnMenuItemClickListener(new MenuItemListener(this));

        popup.show();
        // Applies pending edits on the adapter's shared editor, which onBindViewHolder creates, so
        // a row must have been bound before this runs.
        adapter.editor.apply();
    }


}
