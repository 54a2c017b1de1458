/*
 * Renders each RebornPromotionModel as a promotion card whose styling comes from a JSON string in
 * its data field, parsed by Gson into MyPromotionDataModel. During binding, start_date and
 * end_date are compared with the current time, truncated to whole seconds, to pick one of four
 * states. Running and unmatched cards open PromotionRebornActivity with the promo id, and upcoming
 * cards show a countdown and a toast. Expired cards relabel the status and show a toast.
 * formatTimeAgo and formatTimeToGo turn start_date into relative text through AppUiHelper, and any
 * failure while binding a card is caught and reported with an error dialog.
 */
package adapters2

import app.helpers.AppUiHelper
import aaaa.listeners.RecyclerViewListener
import adapters2.PromotionAdapter.Companion.PromotionViewHolder
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.UpgradeItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import io.velralin.dashboard.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import seldaLin.models.MyPromotionDataModel
import seldaLin.models.RebornPromotionModel
import seldaLin.promotions.ui.PromotionRebornActivity

class PromotionAdapter(
    private val listener: RecyclerViewListener,
    private val context: Context,
    private val promotionList: ArrayList<RebornPromotionModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the gap between a "yyyy-MM-dd HH:mm:ss" timestamp and now, as rendered by
     * AppUiHelper, with " ago" appended; on ParseException the input string is returned unchanged.
     */
    private fun formatTimeAgo(createdAt: String): String {
        var createdAt = createdAt
        try {
            val currentDate =
                Date(System.currentTimeMillis())
            val createdAtDate =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt)
            createdAt = (if (createdAtDate != null) AppUiHelper.instance
                .getTimeDifference(context, createdAtDate, currentDate) else null) + " ago"
        } catch (ignored: ParseException) {
        }
        return createdAt
    }

    /**
     * Mirror of formatTimeAgo for future timestamps: the current time is passed to
     * getTimeDifference first and the target date second, and " to go" is appended; unparseable
     * input is returned as is.
     */
    private fun formatTimeToGo(createdAt: String): String {
        var createdAt = createdAt
        try {
            val currentDate =
                Date(System.currentTimeMillis())
            val createdAtDate =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt)
            createdAt = (if (createdAtDate != null) AppUiHelper.instance
                .getTimeDifference(context, currentDate, createdAtDate) else null) + " to go"
        } catch (ignored: ParseException) {
        }
        return createdAt
    }

    /**
     * Expired means end_date is strictly before today; an end_date equal to today does not count.
     */
    private fun isExpired(todayDate: Date, start_date: Date, end_date: Date): Boolean {
        return end_date.before(todayDate)
    }

    private fun isUpcoming(todayDate: Date, start_date: Date, end_date: Date): Boolean {
        return start_date.after(todayDate)
    }

    /**
     * Both comparisons are strict, so a today equal to start_date or end_date to the second is not
     * running; see the else branch in onBindViewHolder.
     */
    private fun isRunning(todayDate: Date, start_date: Date, end_date: Date): Boolean {
        return todayDate.before(end_date) && todayDate.after(start_date)
    }

    override fun getItemCount(): Int {
        return promotionList.size
    }

    /**
     * Builds a PromotionViewHolder for every viewType, so the type check in onBindViewHolder holds
     * for every holder created here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(
            UpgradeItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionViewHolder) {
            val promoModel = promotionList[position]

            //************** for promotion time management ************//
            val today = Calendar.getInstance()
            val dtFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatting and re-parsing drops the milliseconds, so today is compared at the same
            // one-second precision as the parsed start and end dates.
            val todayDate = dtFormat.parse(dtFormat.format(today.time))

            val dtFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Catches more than parse errors: Gson fails on malformed data, and Color.parseColor
            // throws IllegalArgumentException on an unrecognised colour string; either one aborts
            // the rest of this card's binding.
            try {
                // Parsed inside the try, so a ParseException here is handled by the catch below.
                val start_date: Date = dtFormat2.parse(promoModel.start_date)
                val end_date: Date = dtFormat2.parse(promoModel.end_date)
                // Only a non-empty data string updates the card; with null or empty data none of
                // the views below is touched.
                if (promoModel.data != null) {
                    if (!promoModel.data.isNullOrEmpty()) {
                        val data = promoModel.data.toString()
                        val myPromotionDataModel = Gson()
                            .fromJson(data, MyPromotionDataModel::class.java)
                        // The list image is loaded by Glide with 20-pixel rounded corners.
                        Glide.with(context).load(myPromotionDataModel.list_card.list_image)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                            .into(holder.binding.promoMainImage)
                        holder.binding.promotionCardView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    myPromotionDataModel.list_card.bg_color
                                )
                            )
                        )
                        holder.binding.promotionTitleTv.setText(myPromotionDataModel.list_card.title)
                        holder.binding.promotionTitleTv.setTextColor(
                            Color.parseColor(
                                myPromotionDataModel.list_card.title_color
                            )
                        )
                        holder.binding.promotionDescTv.setText(myPromotionDataModel.list_card.description)
                        holder.binding.timeTv.setText(
                            promoModel.start_date?.let { formatTimeAgo(it) }
                        )
                        // Status text, icons and visibility are reset to the "new" look on every
                        // bind before the state branches run, so a recycled holder that last
                        // showed an upcoming card does not keep its upcoming views.
                        holder.binding.statusTv.setText(context.getString(R.string.new_string))
                        holder.binding.statusIcon.setVisibility(View.VISIBLE)
                        holder.binding.statusTv.setVisibility(View.VISIBLE)
                        holder.binding.upComingIcon.setVisibility(View.GONE)
                        holder.binding.upComingTv.setVisibility(View.GONE)

                        //text box alpha
                        holder.binding.promotionIcon.setAlpha(myPromotionDataModel.list_card.alpha.toFloat())
                        holder.binding.statusIcon.setAlpha(myPromotionDataModel.list_card.alpha.toFloat())
                        holder.binding.upComingIcon.setAlpha(myPromotionDataModel.list_card.alpha.toFloat())

                        //icon box
                        holder.binding.iconBox1Iv.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    myPromotionDataModel.list_card.accent_color
                                )
                            )
                        )

                        //forward icon box
                        holder.binding.forwardIv.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    myPromotionDataModel.list_card.cta_color
                                )
                            )
                        )

                        //text setup
                        holder.binding.promotionDescTv.setTextColor(
                            Color.parseColor(
                                myPromotionDataModel.list_card.text_color
                            )
                        )
                        holder.binding.timeTv.setTextColor(
                            Color.parseColor(
                                myPromotionDataModel.list_card.text_color
                            )
                        )
                        holder.binding.statusTv.setTextColor(
                            Color.parseColor(
                                myPromotionDataModel.list_card.accent_color
                            )
                        )
                        holder.binding.upComingTv.setTextColor(
                            Color.parseColor(
                                myPromotionDataModel.list_card.accent_color
                            )
                        )
                        // The branches are tested in order: running, then upcoming, then expired.
                        // Example: with start 10:00:00 and end 18:00:00, a today of 12:00:00 is
                        // running, 09:00:00 is upcoming and 19:00:00 is expired.
                        if (todayDate != null && isRunning(todayDate, start_date, end_date)) {
                            // Every branch sets a new click listener, replacing whatever a
                            // recycled holder had.
                            holder.itemView.setOnClickListener { view ->
                                val intent =
                                    Intent(context, PromotionRebornActivity::class.java)
                                intent.putExtra("custom_promo", true)
                                intent.putExtra("promo_id", promoModel.id)
                                context.startActivity(intent)
                            }
                        } else if (todayDate != null && isUpcoming(todayDate, start_date, end_date)) {
                            // Overrides the "ago" text set above with a countdown to start_date.
                            holder.binding.timeTv.setText(
                                promoModel.start_date?.let { formatTimeToGo(it) }
                            )
                            holder.binding.statusIcon.setVisibility(View.INVISIBLE)
                            holder.binding.statusTv.setVisibility(View.INVISIBLE)
                            holder.binding.upComingIcon.setVisibility(View.VISIBLE)
                            holder.binding.upComingTv.setVisibility(View.VISIBLE)
                            holder.itemView.setOnClickListener { view ->
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.coming_soon_promo),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (todayDate != null && isExpired(todayDate, start_date, end_date)) {
                            // Expired cards keep the "new" visibility but swap the status text.
                            holder.binding.statusTv.setText(context.getString(R.string.expire))
                            holder.itemView.setOnClickListener { view ->
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.promotion_expire),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Reached when today equals start_date or end_date exactly, or when
                            // todayDate is null; such cards open the promotion just as running
                            // ones do.
                            holder.itemView.setOnClickListener { view ->
                                val intent =
                                    Intent(context, PromotionRebornActivity::class.java)
                                intent.putExtra("custom_promo", true)
                                intent.putExtra("promo_id", promoModel.id)
                                context.startActivity(intent)
                            }
                        }
                        // Hides the upgrade layout in the shared item binding so only the
                        // promotion card shows.
                        holder.binding.upgradeCardView.setVisibility(View.GONE)
                        holder.binding.promotionCardView.setVisibility(View.VISIBLE)
                    }
                }
            } catch (ex: Exception) {
                // Each failing bind, including rebinds after scrolling, shows its own error
                // dialog.
                ex.printStackTrace()
                AppUiHelper.instance.showErrorDialog(
                    context,
                    context.getString(R.string.alert_something_wrong)
                )
            }
        }
    }

    /**
     * PromotionViewHolder exposes the UpgradeItemBinding so onBindViewHolder can reach the card's
     * views directly.
     */
    companion object {
        class PromotionViewHolder(val binding: UpgradeItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
