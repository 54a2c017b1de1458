/*
 * Renders purchase plan cards from a list of HandleUpgrade models and routes taps on a card's
 * button. updateUpgrades replaces the list with distinct entries in descending sort order, and it
 * also stores whether taps go to the external upgrade callback. bindItem applies server-sent
 * colors, computes the shown price either from a base price and a discount percentage or from
 * ready-made local price strings, and strikes through the old price. It then builds one text row
 * per selling point, with a star that switches sides for right-to-left languages. A tap opens the
 * support chat when the "shopping_funnel" config value is "2". Otherwise it calls the callbacks
 * set through setOnPremiumClick or setOnItemSelect.
 */
package adapters2

import app.helpers.PrefsUtils
import aaaa.listeners.UpgradeHandlerListener
import aaaa.newApis.newModels.HandleUpgrade
import app.binding.FastSpringItemBinding
import app.ellevel.AppConfigVoneElleVel
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.velralin.dashboard.R
import java.util.Locale
import zentaTix.ui.SupportChatRebornActivity

class UpgradeAdapter (private val upgradeHandlerListener: UpgradeHandlerListener,private val context: Activity) :
    RecyclerView.Adapter<UpgradeAdapter.Companion.UpgradeViewHolder>() {

    /**
     * Owned by the adapter and filled only by updateUpgrades.
     */
    private var upgradeList = ArrayList<HandleUpgrade>()

    /**
     * Stays null until a setter is called. A tap that takes this branch while it is null does
     * nothing.
     */
    private var onPremiumClick: ((HandleUpgrade) -> (Unit))? = null
    private var onItemSelect : ((HandleUpgrade) -> (Unit))? = null
    /**
     * Overwritten by every updateUpgrades call, and it decides which callback a tap uses.
     */
    private var isExternalUpgrade = true
    /**
     * A stored "language" preference always wins. When it is empty, the device language is used if
     * it appears in languagesCodeArray, and "en" is used otherwise. For example, device "fr"
     * missing from the array gives "en". The loop looks primaryLang up in the array again, and
     * when it is not found the method still returns "en".
     */
    private fun getLanguage(): String {
        val languagesCodeArray =
            context.resources.getStringArray(R.array.languagesCodeArray)
        val defaultLan: String =
            if (PrefsUtils.getString2(context, "language", "").isEmpty()) {
                // Use the device language when it is supported, otherwise English
                val primaryLang =
                    if (languagesCodeArray.contains(Locale.getDefault().language))
                        Locale.getDefault().language
                    else "en"

                var lng: String? = null
                languagesCodeArray.forEach { code ->
                    if (code == primaryLang)
                        lng = code
                }
                if (lng == null) "en" else lng as String

            } else
                PrefsUtils.getString2(context, "language", "")

        return defaultLan

    }

    companion object {
        class UpgradeViewHolder(val binding: FastSpringItemBinding) : RecyclerView.ViewHolder(binding.root) {

        }
    }

    /**
     * planLayout is made visible on every bind so a recycled holder always shows the card.
     */
    override fun onBindViewHolder(holder: UpgradeViewHolder, position: Int) {
        holder.binding.planLayout.visibility = View.VISIBLE

        bindItem(position, holder)
    }

    private fun bindItem(position: Int, holder: UpgradeViewHolder){
        // The gson dump logs the whole model for each bind.
        val upgradeUrls: HandleUpgrade = upgradeList[position]
        Log.d("trackBillingJson", "upgradeUrls json : ${Gson().toJson(upgradeUrls)}")


        // Custom colors are applied only when both bg_color and title_color are set. Otherwise the
        // layout's own colors stay in place.
        if(upgradeUrls.bg_color != null && upgradeUrls.title_color != null) {

            // Inside this branch main_bg, text_color and cta_color are also parsed, although only
            // bg_color and title_color were checked.
            holder.binding.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(upgradeUrls.main_bg?.trim()))
            holder.binding.planLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(upgradeUrls.bg_color?.trim()))
            holder.binding.itemTitle.setTextColor(Color.parseColor(upgradeUrls.title_color?.trim()))
            holder.binding.lastPriceTv.setTextColor(Color.parseColor(upgradeUrls.text_color?.trim()))
            holder.binding.nextPriceTv.setTextColor(Color.parseColor(upgradeUrls.text_color?.trim()))
            holder.binding.renewTv.setTextColor(Color.parseColor(upgradeUrls.text_color?.trim()))
            holder.binding.saveTv.setTextColor(Color.parseColor(upgradeUrls.cta_color?.trim()))
            holder.binding.savePercentageTv.setTextColor(Color.parseColor(upgradeUrls.cta_color?.trim()))
            holder.binding.upgrade.setTextColor(Color.parseColor(upgradeUrls.cta_color?.trim()))
            holder.binding.bestValue.setTextColor(Color.parseColor(upgradeUrls.cta_color?.trim()))
            holder.binding.packageLogoClock.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(upgradeUrls.cta_color?.trim())))
            holder.binding.bottomLine.visibility = View.INVISIBLE
        }

        holder.binding.greetingBoxChildImage.visibility = View.GONE

        holder.binding.itemTitle.text = upgradeUrls.name
        // discount is handled as text. "0%" hides the discount tag, a value that already contains
        // "%" is shown as is, and otherwise "%" is appended, so "15" shows as "15%".
        var discount = upgradeUrls.discount.toString()

        if (discount == "0%") holder.binding.discountTagCard.visibility = View.GONE else if (discount.contains("%")){
            holder.binding.savePercentageTv.text = upgradeUrls.discount.toString()
        }else {
            holder.binding.savePercentageTv.text = upgradeUrls.discount+"%"

        }

 // The default plan suffix is written back into the model, so later binds of the same item see it
 // already set.
 if (upgradeUrls.plan == null){
     upgradeUrls.plan = "/"+ context.getString(R.string.fast_spring_year)
 }

       // Worked example: price 49.99 with discount "20%" gives 49.99/100*20 = 9.998, which toInt
       // truncates to 9, so the card shows $40.99 plus the plan and the old price $49.99 plus the
       // plan. A null price or a non-numeric discount throws inside the try, and the price texts
       // are left as they were.
       if (!upgradeUrls.is_local_price) {
            try {
                // Apply the discount percentage to the base price
                val oPrice: Double = upgradeUrls.price!!
                val offAmount = (oPrice / 100 * Integer.parseInt(discount.replace("%",""))).toInt()
                val price = String.format(Locale.US, "%.2f", upgradeUrls.price!!-offAmount)

                if (price.trim().contains("$")){
                    holder.binding.itemPriceRate.text = "${price}"+upgradeUrls.plan
                }
                else{
                    holder.binding.itemPriceRate.text = "$"+"${price}"+ upgradeUrls.plan

                }
                holder.binding.lastPriceTv.text = "$"+String.format(Locale.US, "%.2f", oPrice)+upgradeUrls.plan
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else{
            // For local prices the server strings are used as given. my_actual_price becomes the
            // old price only when it is non-empty, and local_price is always the current price.
            if (upgradeUrls.my_actual_price != null && upgradeUrls.my_actual_price?.isNotEmpty()!!){
                holder.binding.lastPriceTv.text = "${upgradeUrls.my_actual_price}"+ upgradeUrls.plan
                holder.binding.lastPriceTv.visibility = View.VISIBLE
            }
            else{
                holder.binding.lastPriceTv.visibility = View.GONE
            }
            holder.binding.itemPriceRate.text = "${upgradeUrls.local_price}"+ upgradeUrls.plan
            Log.d("trackBillingJson", "$position setPackageColor: my_actual_price ${upgradeUrls.local_price} cpnditon ${ (upgradeUrls.my_actual_price == null || upgradeUrls.my_actual_price?.isEmpty()!!)}")
        }
        holder.binding.nextPriceTv.visibility = View.GONE
        // The strikethrough covers the whole old price text, whichever branch set it.
        val spannableString = SpannableStringBuilder(holder.binding.lastPriceTv.text)
        spannableString.setSpan(
            StrikethroughSpan(),
            0,
            holder.binding.lastPriceTv.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.lastPriceTv.text = spannableString

        // toString drops the span, so the plain strings are compared. For example, a non-local
        // "0%" discount gives "$49.99/year" for both prices, and the old price is hidden.
        if (holder.binding.lastPriceTv.text.toString()
                .equals(holder.binding.itemPriceRate.text.toString(), ignoreCase = true)
        ) {
            holder.binding.lastPriceTv.visibility = View.GONE
        } else {
            holder.binding.lastPriceTv.visibility = View.VISIBLE
        }

        // The row count comes from pointSize, not from points. Any index past the end of points throws
        // inside the try, and that row is skipped.
        val size: Int = upgradeUrls.pointSize
        val pointsizes = upgradeUrls.points?.size!!
        Log.d("ehtshPointSize","pointsize $size position: $position size $pointsizes")

        // Rows from a previous bind of this recycled holder are cleared before the new points are
        // added.
        if (upgradeUrls.points?.size != null && upgradeUrls.points?.size!!>0) {
            holder.binding.textListing.removeAllViewsInLayout()

            // Each point becomes its own TextView with the star drawable and the margins set
            // below.
            for (i in 0 until size) {
                try {
                    val textView = TextView(context)
                    textView.text = upgradeUrls.points!![i]
                    val drawable: Drawable = context.resources.getDrawable(
                        R.drawable.upgrade_screen_star,
                        null
                    )

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Right-to-left languages get the star on the right side
                    if (getLanguage() == "ar" || getLanguage() == "iw") {
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawable,
                            null
                        )
                        // The margin and padding numbers are in pixels, not dp.
                        layoutParams.setMargins(0, 20, 20, 0)
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                        )
                        layoutParams.setMargins(20, 20, 0, 0)
                    }
                    textView.compoundDrawablePadding = 25 // set padding between text

                    // If accent_color does not parse, the exception is caught by the outer try and
                    // that point's row is not added.
                    textView.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor(upgradeUrls.accent_color.toString()))
                    textView.layoutParams = layoutParams

                    // If text_color does not parse, the row falls back to color_black_shade_1.
                    try {
                        textView.setTextColor(Color.parseColor(upgradeUrls.text_color))
                    }catch (e:Exception){
                        textView.setTextColor(context.resources.getColor(R.color.color_black_shade_1,null))
                    }
                    holder.binding.textListing.addView(textView)

                    // The spacer follows the row whose index is the last of points. If pointSize
                    // is smaller than points.size, for example 3 against 4, no spacer is added.
                    if (i + 1 == upgradeUrls.points?.size) {
                        val space = View(context)
                        space.layoutParams = LinearLayout.LayoutParams(
                            10,
                            10
                        )
                        holder.binding.textListing.addView(space)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        // These two colors are parsed outside any try, unlike the point rows above.
        val themeColor = upgradeUrls.color_code.toString().trim()
        val accentColor = upgradeUrls.accent_color.toString().trim()
        holder.binding.discountTagCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor(accentColor))
        holder.binding.greetingBoxChildImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColor))

        holder.binding.itemChildRate.setTextColor((Color.parseColor(themeColor)))
        holder.binding.itemPriceRate.setTextColor((Color.parseColor(accentColor)))

        holder.binding.upgrade.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColor))
        holder.binding.packageLogo.setColorFilter(Color.parseColor(themeColor))

        // The lambda captures the model and the bind-time position.
        holder.binding.upgrade.setOnClickListener { v -> onUpgradeItemClicked(upgradeUrls, position, v) }
        holder.binding.upgrade.text = upgradeUrls.cta

    }

    /**
     * The chat intent carries a fixed support message and FLAG_ACTIVITY_NEW_TASK, and a failure to
     * start it is caught and printed. For any other config value, isExternalUpgrade decides
     * between onPremiumClick and the onItemSelect path.
     */
    private fun onUpgradeItemClicked(upgradeUrls: HandleUpgrade, position: Int, v: View) {
        val appConfigVOne = AppConfigVoneElleVel.getInstance(context).getAppConfig("shopping_funnel");
        if (appConfigVOne?.configValue.toString()=="2"){
            try {
                val intent =
                    Intent(context, SupportChatRebornActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("from_notification", false)
                intent.putExtra("message_support", "I am interesting to get premium package")
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if (isExternalUpgrade)
            onPremiumClick?.invoke(upgradeUrls)
        else{
            onItemSelect?.invoke(upgradeUrls)
            // The listener is called only when sub_id is non-null. onItemSelect runs either way.
            upgradeUrls.sub_id?.let {
                upgradeHandlerListener.onItemClick(it,position)
            }

        }
    }

    /**
     * Replaces any earlier callback, and null clears it.
     */
    fun setOnPremiumClick(onClick: ((HandleUpgrade) -> (Unit))?) {
        onPremiumClick = onClick
    }
    fun setOnItemSelect(onClick: ((HandleUpgrade) -> (Unit))?) {
        onItemSelect = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpgradeViewHolder {
        val inflater = LayoutInflater.from(context)

        val layoutItem = inflater.inflate(R.layout.item_fast_spring, parent,false)

        val binding = FastSpringItemBinding.inflate(LayoutInflater.from(context), parent, false)

       return  UpgradeViewHolder(binding)
    }

    override fun getItemCount(): Int {
      return upgradeList.size
    }

    /**
     * distinct relies on HandleUpgrade equality, and sorted uses its natural ordering, reversed
     * here so the highest item comes first. The log prints the incoming list, not the sorted one.
     */
    fun updateUpgrades(mHanldeUpgradeList: ArrayList<HandleUpgrade>,isExternalUpgrade:Boolean){
         upgradeList.clear()
        val sortedList = mHanldeUpgradeList.distinct().sorted().reversed()
        upgradeList.addAll(sortedList)
        this.isExternalUpgrade = isExternalUpgrade
        Log.d("mySortedModel", "local prize list: ${Gson().toJson(mHanldeUpgradeList)}")

        notifyItemRangeChanged(0,upgradeList.size-1)
    }

}
