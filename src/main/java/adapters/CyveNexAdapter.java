/*
 * Shows internet-filter categories in a RecyclerView, one row per category with its name,
 * description and an icon. The icon is picked by row position rather than by category data. Fonts
 * and text colors are set once when each row is inflated.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.velralin.Utils2;

import io.velralin.dashboard.R;

import java.util.List;

import model.cyvenex.CategoryList;

public class CyveNexAdapter extends RecyclerView.Adapter<CyveNexAdapter.CyveNexViewHolder> {

    private List<CategoryList> categories;
    private Activity activity;
    Context context;
    private boolean enabled;
    String logTag = "CyveNexAdapter";

    public CyveNexAdapter(Activity activity, Context context, List<CategoryList> categories, boolean enabled) {
        this.context = context;
        this.activity = activity;
        this.categories = categories;
        this.enabled = enabled;
    }

    @Override
    public void onBindViewHolder(CyveNexViewHolder holder, final int position) {

        CategoryList category = categories.get(position);
        holder.titleView.setText(category.getName());
        holder.descriptionView.setText(category.getDescription());

        // Icons follow list order: the first four positions get the four fixed drawables, so
        // reordering the list changes which category shows which icon, and no icon is set here
        // from the fifth row on.
        if (position == 0) {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_internet_filter_icon_1));
        } else if (position == 1) {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_internet_filter_icon_2));
        } else if (position == 2) {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_internet_filter_icon_3));
        } else if (position == 3) {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_internet_filter_icon_4));
        }

    }

    @Override
    public CyveNexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internet_filter_row, parent, false);
        return new CyveNexViewHolder(view);
    }

    public void setFilterEnabled(boolean bool) {
        this.enabled = bool;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Inner holder so the constructor can read the adapter's context for colors; styling is done
     * per inflation, not per bind.
     */
    class CyveNexViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView, descriptionView;
        SwitchCompat toggleSwitch;

        CyveNexViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.imageView6);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.textDescription);
            toggleSwitch = itemView.findViewById(R.id.switchCompat);

            titleView.setTypeface(Utils2.getRobotoLightTypeface(itemView.getContext()));
            titleView.setTextColor(context.getResources().getColor(R.color.cyvenex_title_color));
            descriptionView.setTextColor(context.getResources().getColor(R.color.cyvenex_desc_color));
            descriptionView.setTypeface(Utils2.getRobotoLightTypeface(itemView.getContext()));

        }
    }
}
