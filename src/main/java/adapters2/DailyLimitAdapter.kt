/*
 * Binds a list of DailyLimitAppsModel rows to item_daily_limit views, each showing the app name
 * and a switch that is checked only when in_daily_limit equals 1. A single adapter-wide enabled
 * flag, set through setDailyLimitStatus, decides whether every switch accepts input. Each switch
 * stores its row position in its tag and sends clicks back to this adapter, which reports them to
 * the RecyclerViewListener under the "daily_limit" key.
 */
package adapters2

import app.helpers.Logger2
import aaaa.listeners.RecyclerViewListener
import adapters2.DailyLimitAdapter.Companion.DailyLimitViewHolder
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDailyLimitBinding
import io.velralin.dashboard.R
import kotlin.jvm.JvmName
import model.DailyLimitAppsModel

class DailyLimitAdapter(
    private val listener: RecyclerViewListener,
    private val context: Context,
    private val dailyLimitList: ArrayList<DailyLimitAppsModel>
) :
    RecyclerView.Adapter<DailyLimitViewHolder>(), View.OnClickListener {
    /**
     * Shared by all rows; a change only reaches rows bound after it, since nothing here calls a
     * notify method.
     */
    private var enabled= false

    override fun onBindViewHolder(holder: DailyLimitViewHolder, position: Int) {
        Logger2.instance.log(
            "DailyLimitAdapter",
            "App Name : " + dailyLimitList[position].app_name
        )
        holder.binding.appName.setText(dailyLimitList[position].app_name)

        holder.binding.enableSwitch.isEnabled = enabled
        if (dailyLimitList[position].in_daily_limit == 1) {
            holder.binding.enableSwitch.isChecked = true
        } else {
            holder.binding.enableSwitch.isChecked = false
        }

        // onClick reads this tag back to tell the listener which row was toggled.
        holder.binding.enableSwitch.tag = position
        holder.binding.enableSwitch.setOnClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyLimitViewHolder {
        LayoutInflater.from(context).inflate(R.layout.item_daily_limit, parent, false)
        val binding = ItemDailyLimitBinding.inflate(LayoutInflater.from(context), parent, false)
        return DailyLimitViewHolder(binding)
    }

    @JvmName("setDailyLimitStatus1")
    fun setDailyLimitStatus(status: Boolean) {
        Log.e("dailyLimit12", "Status : $status")
        enabled = status
    }

    override fun getItemCount(): Int {
        return dailyLimitList.size
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Only clicks from a view with id sw_enable are forwarded; any other id is ignored.
            R.id.sw_enable -> listener.onRVClicked("daily_limit", v.tag as Int)
        }
    }

    companion object {
        class DailyLimitViewHolder(val binding: ItemDailyLimitBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
