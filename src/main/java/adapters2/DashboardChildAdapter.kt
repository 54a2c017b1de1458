/*
 * Feeds a RecyclerView dashboard from one list of DeviceListModel entries, mixing child device
 * cards with a promotion or upgrade card, an ad placeholder, an instruction card and email-status
 * cards. getItemViewType picks each card kind from nulls and sentinel email values,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, handing child
 * cards to the bind helpers below. Taps either open settings, reports, daily limit or upgrade
 * screens directly, or go to DashboardAdapterListener, InstructionListener and the item-click
 * callback. The QR bitmap, scanning choice, instruction position and shimmer view are shared
 * across binds, and every helper needs the context that onCreateViewHolder sets first.
 */
package adapters2

import aaaa.activities.HandleInappActivity
import app.helpers.AppUiHelper
import app.helpers.PrefsUtils
import app.helpers.UrlConfig
import app.helpers.Utils
import aaaa.listeners.DashboardAdapterListener
import aaaa.listeners.InstructionListener
import adapters.ArcProgress
import ads.AdManager
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cache.ControlsCache
import cache.DailyLimitCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import app.binding.AdShimmerItemBinding
import app.binding.BounceEmailItemBinding
import app.binding.ComplaintEmailItemBinding
import app.binding.EmptyEmailItemBinding
import app.binding.InstructionItemBinding
import app.binding.UnsubscribeEmailItemBinding
import app.binding.UnverifiedEmailItemBinding
import app.binding.UpgradeItemBinding
import io.velralin.dashboard.R
import managers.OnAdLoaded
import seldaLin.helpers.UtilsHelper
import seldaLin.models.MyPromotionDataModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.promotions.ui.PromotionRebornActivity
import seldaLin.settingReborn.ui.SettingRebornActivity
import seldaLin.ui.activities.ReportsActivity
import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel
import screens.ui.DailyLimit
import app.session.SessionManager
import validation.FormValidationState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * childList is the adapter's live data: its size is the item count and removeChild removes from it
 * in place, so whoever else changes the list must notify this adapter afterwards. activity is used
 * for Glide, dialogs, transitions and analytics, while the context fields serve the rest.
 */
class DashboardChildAdapter(
    private val dashboardAdapterListener: DashboardAdapterListener,
    private val instructionListener: InstructionListener,
    private val childList: ArrayList<DeviceListModel?>,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnAdLoaded {

    /**
     * Both context fields are assigned from the parent on every onCreateViewHolder call. Because
     * they are lateinit, any helper that reads them would throw if it ran before the first holder
     * was created, which the normal RecyclerView create-then-bind order prevents.
     */
    private lateinit var mcontext: Context
    private var onItemClickListener: ((Int) -> Unit)? = null
    private var onStringClickListener: ((String) -> Unit)? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Set through setQrBitmap. While it is null, the QR branch of the instruction card shows its
     * progress bar instead of an image.
     */
    private var qrBitmap: Bitmap? = null
    private lateinit var context: Context
    /**
     * Kept on the adapter rather than the holder, so the user's choice between the QR and the text
     * instructions survives rebinding and recycling of the instruction card. cantLoginBtn sets it
     * and cantScan clears it.
     */
    private var isScanning = false
    /**
     * Updated by getItemViewType whenever it meets the instruction sentinel, and read by
     * setQrBitmap to rebind that slot. It stays at 1 until such a slot has been typed.
     */
    private var instructionPosition = 1 // Track position of instructionCard
    private var lastViewType = 999 // Track last view type

    /**
     * Numeric view types returned by getItemViewType and switched on in onCreateViewHolder, plus
     * one binding-backed holder for each non-child card kind. Child device cards use the inner
     * ChildViewHolder instead.
     */
    companion object ViewHolders {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_AD = 1
        const val VIEW_TYPE_PROMOTION = 2
        const val VIEW_TYPE_INSTRUCTION = 3
        const val VIEW_TYPE_EMAIL_UNVERIFIED = 4
        const val VIEW_TYPE_EMAIL_BOUNCE = 5
        const val VIEW_TYPE_EMAIL_SPAM = 6
        const val VIEW_TYPE_EMAIL_EMPTY = 7
        const val VIEW_TYPE_EMAIL_UNSUBSCRIBED = 8

        class ShimmerViewHolder(val binding: AdShimmerItemBinding) : RecyclerView.ViewHolder(binding.root)
        class PromotionViewHolder(val binding: UpgradeItemBinding) : RecyclerView.ViewHolder(binding.root)
        class InstructionViewHolder(val binding: InstructionItemBinding) : RecyclerView.ViewHolder(binding.root)
        class UnverifiedViewHolder(val binding: UnverifiedEmailItemBinding) : RecyclerView.ViewHolder(binding.root)
        class EmptyViewHolder(val binding: EmptyEmailItemBinding) : RecyclerView.ViewHolder(binding.root)
        class BounceViewHolder(val binding: BounceEmailItemBinding) : RecyclerView.ViewHolder(binding.root)
        class SpamViewHolder(val binding: ComplaintEmailItemBinding) : RecyclerView.ViewHolder(binding.root)
        class UnsubscribedViewHolder(val binding: UnsubscribeEmailItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Parses a timestamp in the yyyy-MM-dd HH:mm:ss pattern, hands it with the current time to
     * AppUiHelper.getTimeDifference, and appends " ago" to the result. If parsing fails, the
     * ParseException is swallowed and the input string is returned unchanged, so the card still
     * shows the raw value.
     */
    private fun formatTimeAgo(createdAt: String): String {
        var formattedTime = createdAt
        try {
            val currentDate = Date(System.currentTimeMillis())

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val createdDate = sdf.parse(createdAt)
            formattedTime = createdDate?.let { AppUiHelper.getTimeDifference(activity, it, currentDate) } + " ago"

        } catch (_: ParseException) {
        }
        return formattedTime
    }


    /**
     * AdManager calls this once the load started in the shimmer bind has finished. Whatever the
     * result, the placeholder held in shimmerLayout is hidden. Only the most recently bound
     * shimmer is tracked, because each ad bind overwrites that field.
     */
    override fun OnAdLoadedCallBack(isLoaded: Boolean?) {
        if (isLoaded == true) {
            shimmerLayout?.visibility = GONE
        } else {
            shimmerLayout?.visibility = GONE // Collapse placeholder on failure
        }
    }

    override fun getItemCount(): Int = childList.size

    /**
     * The checks run in order. A null at slot 0 means the promotion card; next, the email field is
     * matched against the sentinel strings; only after that is any other null treated as an ad
     * slot; every other entry is a child card. For example, a list of null, a real child, an entry
     * with email "instructionCard", then null gives types 2, 0, 3 and 1. Meeting the instruction
     * sentinel also records its position for setQrBitmap.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = when {
            // an empty first slot shows the promotion card
            position == 0 && childList[position] == null -> VIEW_TYPE_PROMOTION

            childList[position]?.email == "instructionCard" -> {
                instructionPosition = position
                VIEW_TYPE_INSTRUCTION
            }

            childList[position]?.email == "empty_email" -> VIEW_TYPE_EMAIL_EMPTY

            childList[position]?.email == "unverified" -> VIEW_TYPE_EMAIL_UNVERIFIED

            childList[position]?.email == "bounce_email" -> VIEW_TYPE_EMAIL_BOUNCE

            childList[position]?.email == "unsubscribed_email" -> VIEW_TYPE_EMAIL_UNSUBSCRIBED

            childList[position]?.email == "spam_email" -> VIEW_TYPE_EMAIL_SPAM

            childList[position] == null -> VIEW_TYPE_AD
            else -> VIEW_TYPE_DEFAULT
        }
        lastViewType = viewType
        return viewType
    }


    /**
     * Rebinds every slot. Use this after the shared list has been replaced or reordered, when no
     * item-level notification fits.
     */
    fun refreshList() {
        notifyDataSetChanged()
    }

    fun notifyChildChanged(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Stores the bitmap and rebinds only the slot recorded in instructionPosition. That bind then
     * loads the bitmap through Glide with rounded corners and hides the QR progress bar.
     */
    fun setQrBitmap(bitmap: Bitmap) {
        qrBitmap = bitmap
        notifyItemChanged(instructionPosition)
    }

    /**
     * Holder for a child device card that also handles its own clicks. bindClickListeners
     * registers it on the clickable sub-views at each bind, so every tap reaches onClick and is
     * routed by view id.
     */
    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        // recycler view components
        val group: Group = itemView.findViewById(R.id.group_daily_limit)
        val arcProgress: ArcProgress = itemView.findViewById(R.id.arc_progress)
        val pairChildButton: ImageView = itemView.findViewById(R.id.pairChildBtn)
        /**
         * Captured once, when the holder is created, so bindActiveState can restore the original
         * background after a recycled holder was given the not-paired drawable.
         */
        val pairDefaultBackground = pairChildButton.background
        val activateIcon: ImageView = itemView.findViewById(R.id.iv_activate)
        val pausedIcon: ImageView = itemView.findViewById(R.id.phone_pause_icon)
        val childAvatar: ImageView = itemView.findViewById(R.id.child_dp)
        private val optionsButton: View = itemView.findViewById(R.id.optionsBtn)
        val pauseText: TextView = itemView.findViewById(R.id.phone_pause_text)
        val dailyLimitHours: TextView = itemView.findViewById(R.id.dailylimit_hrvalue)
        val dailyLimitLeft: TextView = itemView.findViewById(R.id.dailylimit_left)
        val activateText: TextView = itemView.findViewById(R.id.tvActivate)
        val childName: TextView = itemView.findViewById(R.id.childName)
        val childTopLayout: ConstraintLayout = itemView.findViewById(R.id.child_top_cl)
        val featuresBar: ConstraintLayout = itemView.findViewById(R.id.features_bar_cl)
        val featuresBar2: ConstraintLayout = itemView.findViewById(R.id.features_bar_cl_2)
        val activateCircleLayout: ConstraintLayout = itemView.findViewById(R.id.lay_activateCircle)
        val phonePauseSection: ConstraintLayout = itemView.findViewById(R.id.phone_pause_section)
        private val settingSection: ConstraintLayout = itemView.findViewById(R.id.setting_section)
        private val settingSection2: ConstraintLayout = itemView.findViewById(R.id.setting_section_2)
        private val reportSection: ConstraintLayout = itemView.findViewById(R.id.report_section)
        private val reportSection2: ConstraintLayout = itemView.findViewById(R.id.report_section_2)


        /**
         * Reads the adapter position at tap time rather than at bind time, so the child acted on
         * matches the current list even after items were removed. Every branch skips -1, the value
         * RecyclerView.NO_ID converts to and the position RecyclerView reports for a holder no
         * longer in the data set. Both setting sections open settings, both report sections open
         * reports, and null slots are ignored for reports, pairing, daily limit and activation.
         */
        override fun onClick(mView: View?) {
            val pos = adapterPosition
            when (mView!!.id) {
                R.id.setting_section -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        openSettings(pos)
                    }
                }

                R.id.setting_section_2 -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        openSettings(pos)
                    }
                }

                R.id.report_section -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {

                        childList[pos]?.let {
                            openReports(
                                childList[pos]!!,
                                pos
                            )
                        }
                    }
                }

                R.id.report_section_2 -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {

                        childList[pos]?.let {
                            openReports(
                                childList[pos]!!,
                                pos
                            )
                        }
                    }
                }

                R.id.optionsBtn -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        showOptionsMenu(pos, mView)
                    }
                }

                R.id.phone_pause_section -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        // No null check is needed here, because onLockPhoneClick looks up the
                        // entry itself and its lock paths tolerate a null slot.
                        onLockPhoneClick(pos)
                    }
                }

                R.id.pairChildBtn -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        childList[pos]?.let {
                            showPairToast(it)
                        }
                    }
                }

                R.id.arc_progress -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        childList[pos]?.let { openDailyLimit(it) }
                    }
                }

                R.id.lay_activateCircle -> {
                    if (pos != RecyclerView.NO_ID.toInt()) {
                        childList[pos]?.let { onActivateChild(it) }
                    }
                }
            }
        }

        /**
         * Runs on every bind. Re-registering the same holder is harmless, because
         * setOnClickListener replaces the previous listener instead of adding another.
         */
        fun bindClickListeners() {
            childName.setOnClickListener(this)
            pairChildButton.setOnClickListener(this)
            arcProgress.setOnClickListener(this)
            activateCircleLayout.setOnClickListener(this)
            optionsButton.setOnClickListener(this)
            reportSection2.setOnClickListener(this)
            reportSection.setOnClickListener(this)
            settingSection2.setOnClickListener(this)
            settingSection.setOnClickListener(this)
            phonePauseSection.setOnClickListener(this)
        }
    }

    /**
     * Both context fields are set here before anything else. Each card type inflates its view
     * binding without attaching it to the parent, as RecyclerView requires. VIEW_TYPE_DEFAULT, and
     * any type not listed, falls through to the item_dashboard layout wrapped in ChildViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this@DashboardChildAdapter.mcontext = parent.context
        this@DashboardChildAdapter.context = parent.context
        return when (viewType) {
            VIEW_TYPE_AD -> ShimmerViewHolder(
                AdShimmerItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_PROMOTION -> PromotionViewHolder(
                UpgradeItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_INSTRUCTION -> InstructionViewHolder(
                InstructionItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_EMAIL_UNVERIFIED -> UnverifiedViewHolder(
                UnverifiedEmailItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_EMAIL_BOUNCE -> BounceViewHolder(
                BounceEmailItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_EMAIL_SPAM -> SpamViewHolder(
                ComplaintEmailItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_EMAIL_EMPTY -> EmptyViewHolder(
                EmptyEmailItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            VIEW_TYPE_EMAIL_UNSUBSCRIBED -> UnsubscribedViewHolder(
                UnsubscribeEmailItemBinding.inflate(
                    LayoutInflater.from(
                        mcontext
                    ), parent, false
                )
            )

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_dashboard, parent, false)
                ChildViewHolder(view)
            }
        }
    }

    /**
     * The Int passed to this callback tells which email-status action was tapped: 1 for the
     * empty-email fix, the bounce fix and the unverified change button; 2 for spam; 3 for the
     * unverified verify button; 4 for unsubscribed.
     */
    fun setOnItemClickListener(listener: ((Int) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setOnStringClickListener(listener: ((String) -> Unit)?) {
        onStringClickListener = listener
    }

    /**
     * Dispatches on the holder class rather than on the view type, so each branch can reach its
     * typed binding. Listeners are reassigned on every bind because holders are recycled across
     * positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChildViewHolder -> {
                // A null slot gets no child binding here, and the holder keeps whatever it showed
                // before.
                val childData = childList[position] ?: return // early exit if null

                try {
                    holder.childName.text = childData.name
                } catch (e: Exception) {
                }

                // Only a case-insensitive "female" selects the female avatar. Any other value,
                // including null, gets the male one.
                if (childData.gender != null && childData.gender.equals("female", ignoreCase = true)) {
                    holder.childAvatar.setImageResource(R.drawable.da_female)
                } else {
                    holder.childAvatar.setImageResource(R.drawable.da_male)
                }

                // The colour is chosen first from the plan and active flags. bindActiveState then
                // decides which sections are visible, and it may replace the activation text, the
                // pause row and the pair button background.
                bindCardColor(holder, childData)
                bindActiveState(holder, childData)
                holder.bindClickListeners()
            }

            is InstructionViewHolder -> {
                applyRtlInstruction(holder)
                bindSpanTextTop(holder)
                bindSpanTextBottom(holder)

                holder.binding.shareJrAppTv?.setOnClickListener {
                    shareJoinLink()
                }

                holder.binding.shareJrAppTvQr?.setOnClickListener {
                    shareJoinLink()
                }

                // The listener receives the button text as it was before the tap, and only then
                // does the label switch to the step-two text. So the first tap reports the
                // original label and later taps report the step-two label.
                holder.binding.doneIt.setOnClickListener {
                    instructionListener.viewDetailsClick(holder.binding.doneIt.text.toString())
                    holder.binding.doneIt.text = context.getString(R.string.step_2_done_button)
                }

                holder.binding.qrDoneIt.setOnClickListener {
                    instructionListener.viewDetailsClick(holder.binding.qrDoneIt.text.toString())
                    holder.binding.qrDoneIt.text = context.getString(R.string.step_2_done_button)
                }

                // Set initial state
                val featureActivationFunnel = AppConfigVoneElleVel.getInstance(context).getAppConfig("activation_funnel")

                if (featureActivationFunnel?.configValue == "1" || isScanning) {
                    // QR Layout logic
                    qrBitmap?.let {
                        // Without a bitmap, the progress bar stays visible until setQrBitmap
                        // supplies one and rebinds this slot.
                        Glide.with(activity)
                            .load(it)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                            .into(holder.binding.qrCodeImage)
                        holder.binding.qrCodeProgressBar.visibility = GONE
                    } ?: run {
                        holder.binding.qrCodeProgressBar.visibility = VISIBLE
                    }

                    holder.binding.qrInstructionLayout.visibility = VISIBLE
                    holder.binding.instructionLayout.visibility = GONE
                } else {
                    holder.binding.qrInstructionLayout.visibility = GONE
                    holder.binding.instructionLayout.visibility = VISIBLE
                }

                // These toggles switch layouts directly on this holder and update isScanning so
                // the next bind keeps the same choice. If activation_funnel is "1", though, the
                // next bind shows the QR layout again whatever isScanning holds. cantLoginBtn also
                // asks the listener to start QR scanning.
                holder.binding.cantScan.setOnClickListener {
                    isScanning = false
                    holder.binding.qrInstructionLayout.visibility = GONE
                    holder.binding.instructionLayout.visibility = VISIBLE
                }

                holder.binding.cantLoginBtn.setOnClickListener {
                    isScanning = true
                    holder.binding.qrInstructionLayout.visibility = VISIBLE
                    holder.binding.instructionLayout.visibility = GONE
                    instructionListener.scanQrCode()
                }

            }

            is PromotionViewHolder -> {
                // Chooses between a remotely configured promotion card and the plain upgrade card.
                applyRtlPromotion(holder)

                // The current time is formatted in the same pattern formatTimeAgo parses, using
                // Locale.US so the digits stay ASCII in any device locale, and is then passed to
                // getRunningPromotion.
                val today = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val currentDate = dateFormat.format(today.time)


                // Promotions are consulted only when the config entry under this key is "1";
                // otherwise the upgrade card shows.
                val featurePromotionsFunnel = AppConfigVoneElleVel.getInstance(activity).getAppConfig("promtions_funnel")
                if (featurePromotionsFunnel?.configValue == "1") {

                    try {
                        val promotionUtils = PromotionsElleVel.getInstance(context)
                        val promotionDataModel = promotionUtils.getRunningPromotion(currentDate)

                        // Check running promotion data exists or not
                        if (promotionDataModel?.data != null && promotionDataModel.data?.length!! > 0) {

                            // The running promotion carries its card description as a JSON string
                            // in data. A null or empty string falls through to the upgrade card.
                            val dataParsed = promotionDataModel.data.toString()
                            // Gson maps that JSON onto MyPromotionDataModel, and list_card
                            // supplies the image, texts, alpha and every colour used below.
                            val myPromotionDataModel: MyPromotionDataModel = Gson().fromJson(dataParsed, MyPromotionDataModel::class.java)

                            Glide.with(activity).load(myPromotionDataModel.list_card.list_image).apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(holder.binding.promoMainImage)
                            // Color.parseColor throws IllegalArgumentException for a colour string
                            // it cannot read. That error, like a Gson parse failure, lands in the
                            // catch below, which prints the trace and shows an error dialog. Views
                            // set before the failure keep their new values, and the visibility
                            // switch further down is never reached.
                            holder.binding.promotionCardView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(myPromotionDataModel.list_card.bg_color)))


                            // set all the data
                            holder.binding.promotionTitleTv.text = myPromotionDataModel.list_card.title
                            holder.binding.promotionDescTv.text = Html.fromHtml(myPromotionDataModel.list_card.description)
                            // start_date goes through formatTimeAgo, so an unparsable value is
                            // shown as it stands, and a null start date leaves the time text
                            // empty.
                            holder.binding.timeTv.text = promotionDataModel.start_date?.let { formatTimeAgo(it) }
                            holder.binding.statusTv.text = activity.getString(R.string.new_string)


                            // set colors and alphas
                            holder.binding.promotionIcon.alpha = myPromotionDataModel.list_card.alpha.toFloat()
                            holder.binding.statusIcon.alpha = myPromotionDataModel.list_card.alpha.toFloat()

                            holder.binding.iconBox1Iv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(myPromotionDataModel.list_card.accent_color)))
                            holder.binding.promotionTitleTv.setTextColor(Color.parseColor(myPromotionDataModel.list_card.title_color))
                            holder.binding.promotionDescTv.setTextColor(Color.parseColor(myPromotionDataModel.list_card.text_color))

                            holder.binding.timeTv.setTextColor(Color.parseColor(myPromotionDataModel.list_card.text_color))
                            holder.binding.statusTv.setTextColor(Color.parseColor(myPromotionDataModel.list_card.accent_color))

                            holder.itemView.setOnClickListener {
                                // Open PromotionRebornActivity
                                activity.startActivity(Intent(activity, PromotionRebornActivity::class.java))
                            }

                            // The promotion card replaces the upgrade card only after all its text
                            // and colours have been set.
                            holder.binding.upgradeCardView.visibility = GONE
                            holder.binding.promotionCardView.visibility = VISIBLE

                            holder.binding.forwardIv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(myPromotionDataModel.list_card.cta_color)))
                        } else {
                            holder.binding.upgradeCardView.visibility = VISIBLE
                            holder.binding.promotionCardView.visibility = GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUiHelper.showErrorDialog(activity, activity.getString(R.string.alert_something_wrong))
                    }

                } else {
                    // Show upgrade card
                    holder.binding.upgradeCardView.visibility = VISIBLE
                    holder.binding.promotionCardView.visibility = GONE
                }

                // Click listeners
                holder.binding.upgradeBtn.setOnClickListener { openUpgrade() }
                // Like the button above, the upgrade icon is wired in every case, because any of
                // the branches above may leave the upgrade card showing.
                holder.binding.upgradeIcon.setOnClickListener { openUpgrade() }
            }


            is EmptyViewHolder -> {
                // Reports action code 1 first, then enters editing mode with the info text as the
                // starting input.
                holder.binding.fixItButton.setOnClickListener {
                    onItemClickListener?.invoke(1)
                    FormValidationState.setEditing(true)
                    FormValidationState.setInputText(holder.binding.infoText.text.toString())
                }
            }

            is UnverifiedViewHolder -> {
                // The title shows the address stored in preferences under "email", or the fallback
                // text when none is stored.
                holder.binding.unverifiedTitle.text = PrefsUtils.getString2(context, "email", "Unverified Email Address")

                // Verify sends code 3 with editing off. Change enters editing mode prefilled from
                // the label and then sends code 1.
                holder.binding.unverifiedButton.setOnClickListener {
                    FormValidationState.setEditing(false)
                    onItemClickListener?.invoke(3)
                }

                holder.binding.changeButton.setOnClickListener {
                    FormValidationState.setEditing(true)
                    FormValidationState.setInputText(holder.binding.label.text.toString())
                    onItemClickListener?.invoke(1)
                }
            }

            is UnsubscribedViewHolder -> {
                // The unsubscribed fix sends code 4 with editing turned off.
                holder.binding.fixItButton.setOnClickListener {
                    FormValidationState.setEditing(false)
                    onItemClickListener?.invoke(4)
                }
            }

            is BounceViewHolder -> {
                // The bounce fix edits the address: editing goes on, the input is prefilled from
                // textView11, and then code 1 is sent.
                holder.binding.fixItBtn.setOnClickListener {
                    FormValidationState.setEditing(true)
                    FormValidationState.setInputText(holder.binding.textView11.text.toString())
                    onItemClickListener?.invoke(1)
                }
            }

            is SpamViewHolder -> {
                // The spam fix sends code 2 with editing turned off.
                holder.binding.fixItBtn.setOnClickListener {
                    FormValidationState.setEditing(false)
                    onItemClickListener?.invoke(2)
                }
            }

            is ShimmerViewHolder -> {
                // The tag marks a holder whose ad request has already started, so rebinding or
                // scrolling back does not load another ad or restart the shimmer. The first bind
                // stores its position as the tag. The shimmer is remembered in shimmerLayout so
                // OnAdLoadedCallBack can hide it, and the adapter passes itself as the OnAdLoaded
                // callback.
                if (holder.itemView.tag == null) {
                    holder.itemView.tag = position
                    val shimmer = holder.binding.shimmerFrameLayout
                    shimmerLayout = shimmer
                    shimmer.startShimmer()
                    shimmer.visibility = VISIBLE
                    // The cast requires the parent's context to be an Activity or null; any other
                    // context type throws ClassCastException.
                    AdManager.getInstance().loadNativeAd(
                        mcontext as Activity?,
                        holder.binding.flNativeAd,
                        AdManager.AdSize.MEDIUM_TYPE,
                        this@DashboardChildAdapter
                    )
                }
            }
        }
    }

    /**
     * The card is greyed when plan_id is 1 or 6 or when active is 0. Otherwise color picks a
     * tinted background, with orange as the fallback for unknown or null values. For example,
     * plan_id 2 with active 1 and color "green" gives the green background, while plan_id 6 stays
     * grey whatever the colour.
     */
    private fun bindCardColor(holder: ChildViewHolder, childData: DeviceListModel) {
        when {
            childData.plan_id == 6 || childData.plan_id == 1 || childData.active == 0 -> holder.childTopLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_gray_activate)

            else -> when (childData.color) {
                "red" -> holder.childTopLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_red)
                "green" -> holder.childTopLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_green)
                "purple" -> holder.childTopLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_purple)
                "orange" -> holder.childTopLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_orange)
                else -> holder.childTopLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_orange)
            }
        }
    }

    /**
     * Any child whose active is not 1 gets the activation circle, a hidden features bar, an
     * invisible daily limit group and the not-paired pair icon, and binding stops there. Active
     * children first undo those changes, since the holder may be recycled from an inactive card,
     * and then split by package_id. Packages 1 and 6 show the not-paired state and stop; all
     * others bind the pause row and the platform section, then choose which features bar to show.
     */
    private fun bindActiveState(holder: ChildViewHolder, childData: DeviceListModel) {
        if (childData.active != 1) {
            holder.featuresBar.visibility = GONE
            holder.group.visibility = View.INVISIBLE
            holder.activateCircleLayout.visibility = VISIBLE
            holder.pairChildButton.setBackgroundResource(R.drawable.da_not_paired) // Set default image
            return
        }

        holder.featuresBar.visibility = VISIBLE
        holder.activateCircleLayout.visibility = GONE
        holder.activateCircleLayout.visibility = GONE
        holder.pairChildButton.background = holder.pairDefaultBackground

        if (childData.package_id == 1 || childData.package_id == 6) {
            bindAndroidNotPaired(holder, childData)


            // a pending device status check turns into a subscription status check
            if (PrefsUtils.getBoolean2(context, "CHECK_DEVICE_STATUS", false)) {
                PrefsUtils.putBoolean(context, "CHECK_SUBSCRIPTION_STATUS", true)
                PrefsUtils.putBoolean(context, "CHECK_DEVICE_STATUS", false)
            }

            return
        }

        bindPauseState(holder, childData)

        if (childData.device == "android") {
            bindAndroidRow(holder, childData)
        } else {
            bindEnrollment(holder, childData)
        }

        // a pending device status check turns into a subscription status check
        if (childData.package_id == 2) {
            if (Utils.isPremiumUser(context)) {
                if (PrefsUtils.getBoolean2(context, "CHECK_DEVICE_STATUS", false)) {
                    PrefsUtils.putBoolean(context, "CHECK_SUBSCRIPTION_STATUS", true)
                    PrefsUtils.putBoolean(context, "CHECK_DEVICE_STATUS", false)
                }
            }
        }

        // Hide the pause section if the feature is not unlocked for the child's plan.

        val plan_id = childData.plan_id ?: 1
        // With the null plan_id defaulted to 1 and a null device treated as "android", an
        // unreleased family_pause shows the second features bar in place of the first. This step
        // runs last, so it overrides the VISIBLE set at the top of this method.
        if (!UtilsHelper.isPlanKeyReleased(context, plan_id, "family_pause", childData.device ?: "android")) {
            holder.featuresBar.visibility = GONE
            holder.featuresBar2.visibility = VISIBLE
        } else {
            holder.featuresBar.visibility = VISIBLE
            holder.featuresBar2.visibility = GONE
        }

    }

    /**
     * Used for active children on package 1 or 6. On android it shows the activation circle with
     * the expired-subscription icon and the free-plan text; on any other device it only hides the
     * daily limit group. In both cases the pause row becomes a red refresh prompt.
     */
    private fun bindAndroidNotPaired(holder: ChildViewHolder, childData: DeviceListModel) {
        if (childData.device == "android") {
            holder.activateCircleLayout.visibility = VISIBLE
            holder.group.visibility = View.INVISIBLE
            holder.activateIcon.setImageResource(R.drawable.da_subscription_expired)
            holder.activateText.text = context.getString(R.string.dashboard_child_card_child_free_content)
        } else {
            holder.group.visibility = View.INVISIBLE
        }
        holder.pauseText.text = context.getString(R.string.dashboard_child_card_horizontal_tab_3_content_3)
        holder.pauseText.setTextColor(ContextCompat.getColor(context, R.color.custom_red))
        holder.pausedIcon.setBackgroundResource(R.drawable.circle_red)
        holder.pausedIcon.setImageResource(R.drawable.ic_refresh_blue)
    }

    /**
     * Non-android rows never show the daily limit group. Only a child_enrolled of exactly 0 swaps
     * in the not-paired icon; null keeps the default background restored in bindActiveState.
     */
    private fun bindEnrollment(holder: ChildViewHolder, childData: DeviceListModel) {
        holder.group.visibility = View.INVISIBLE
        if (childData.child_enrolled != null && childData.child_enrolled == 0) {
            holder.pairChildButton.setBackgroundResource(R.drawable.da_not_paired)
        }
    }

    /**
     * Reads the cached family_pause control for this child id. State 1 shows the red paused look;
     * any other state, or a missing control, shows the in-use look. Both branches set all four
     * properties, so a recycled holder never keeps the other state's colours.
     */
    private fun bindPauseState(holder: ChildViewHolder, childData: DeviceListModel) {
        val pauseControl = ControlsCache.obtain(context)
            .getFeature(childData.child_id.toString(), "family_pause")
        if (pauseControl?.state == 1) {
            holder.pausedIcon.setBackgroundResource(R.drawable.circle_red)
            holder.pausedIcon.setImageResource(R.drawable.da_paused)
            holder.pauseText.text = context.getString(R.string.dashboard_child_card_horizontal_tab_3_content_2)
            holder.pauseText.setTextColor(ContextCompat.getColor(context, R.color.custom_red))
            return
        }
        holder.pausedIcon.setBackgroundResource(R.drawable.circle_white)
        holder.pausedIcon.setImageResource(R.drawable.da_inuse)
        holder.pauseText.text = context.getString(R.string.dashboard_child_card_horizontal_tab_3_content_1)
        holder.pauseText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
    }

    /**
     * Stores the child's package id and app version in preferences and passes the child to
     * SessionManager before starting ReportsActivity. A null package_id makes the !! throw. That,
     * or any failure while starting the activity, ends in the generic error toast and skips the
     * interstitial.
     */
    private fun openReports(childData: DeviceListModel, pos: Int) {
        try {
            // store the child's package id in prefs
            PrefsUtils.putInt(context, "child_pkg_id", childList[pos]?.package_id!!)

            SessionManager.saveChildInfo(context, childData)
            SessionManager.clearStoredData(context)

            PrefsUtils.putString(context, "app_version", childList[pos]?.app_version)

            if (childData.device?.contains("android") == true) {
                context.startActivity(Intent(context, ReportsActivity::class.java))
            } else {
                context.startActivity(Intent(context, ReportsActivity::class.java))
            }

            // overridePendingTransition is called only on API 33 and lower; newer releases
            // deprecate it in favour of overrideActivityTransition.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }

            AdManager.getInstance().showInterstitial(context)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Prepares preferences and the session the same way openReports does, but without the app
     * version or the interstitial. child_type is "iphone" only when the device string contains
     * "iphone"; every other value, including null, is sent as "android".
     */
    private fun openSettings(pos: Int) {
        try {
            // store the child's package id in prefs
            PrefsUtils.putInt(context, "child_pkg_id", childList[pos]?.package_id!!)


            childList[pos]?.let { SessionManager.saveChildInfo(context, it) }
            SessionManager.clearStoredData(context)

            if (childList[pos]?.device?.contains("iphone") == true) {
                context.startActivity(Intent(context, SettingRebornActivity::class.java).putExtra("child_type", "iphone"))
            } else {
                context.startActivity(Intent(context, SettingRebornActivity::class.java).putExtra("child_type", "android"))
            }

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An active child whose activation circle is tapped has its package id stored and is sent to
     * the upgrade flow. Only a child with active 0 goes to the listener for activation. On the
     * upgrade path package_id must be non-null, because the !! throws otherwise.
     */
    private fun onActivateChild(childData: DeviceListModel) {
        if (childData.active != 0) {
            Log.e("content", "activateChild ")
            val packageId = childData.package_id
            PrefsUtils.putInt(context, "child_pkg_id", packageId!!)
            openUpgrade()
        } else {
            dashboardAdapterListener.activateChild()
        }
    }

    /**
     * Saves the child into SessionManager and only then starts DailyLimit. No extras are put on
     * the intent.
     */
    private fun openDailyLimit(childData: DeviceListModel) {
        SessionManager.saveChildInfo(context, childData)
        val intent = Intent(context, DailyLimit::class.java)
        context.startActivity(intent)
    }

    /**
     * Free users are sent to the upgrade flow instead of locking. Other users lock by device: a
     * device of exactly "android" takes the android path, and any other value, including a null
     * entry, takes the iOS path, which checks enrollment.
     */
    private fun onLockPhoneClick(pos: Int) {
        val childData = childList[pos]
        if (!Utils.isFreeUser(context)) {
            if (childData?.device == "android") {
                lockAndroidPhone(pos)
            } else {
                lockIosPhone(pos)
            }
        } else {

            openUpgrade()
        }
    }

    /**
     * Picks the pairing hint. Inactive children get the second android hint whatever their device.
     * Active devices whose name contains "android" get the first android hint. Other devices get
     * the first iOS hint when package_id is 6 or child_enrolled is null, and the second iOS hint
     * otherwise.
     */
    private fun showPairToast(childData: DeviceListModel) {
        if (childData.active != 1) {
            Utils.showLongToast(context, context.getString(R.string.dashboard_child_card_android_pair_toast_2))
        } else {
            if (childData.device?.contains("android") == true) {
                Utils.showLongToast(
                    context,
                    context.getString(R.string.dashboard_child_card_android_pair_toast_1)
                )
            } else {
                if (childData.package_id == 6) {
                    Utils.showLongToast(
                        context,
                        context.getString(R.string.dashboard_child_card_ios_pair_toast_1)
                    )
                } else {
                    if (childData.child_enrolled == null) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.dashboard_child_card_ios_pair_toast_1),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Utils.showLongToast(
                            context,
                            context.getString(R.string.dashboard_child_card_ios_pair_toast_2)
                        )
                    }
                }
            }
        }
    }

    /**
     * Locking an iOS child requires child_enrolled to be exactly 1; null or any other value shows
     * the iOS pairing toast instead. The listener receives only the position.
     */
    private fun lockIosPhone(pos: Int) {
        childList[pos]?.let { value ->
            if (value.child_enrolled == null || value.child_enrolled != 1) {
                Toast.makeText(context, context.getString(R.string.dashboard_child_card_ios_pair_toast_1), Toast.LENGTH_SHORT).show()
            } else {
                dashboardAdapterListener.iosLockPhoneScenario(pos)
            }
        }
    }

    /**
     * Hands the android lock to the listener with the child id, an empty string, 1, the child's
     * name and the position.
     */
    private fun lockAndroidPhone(pos: Int) {
        childList[pos]?.let { dashboardAdapterListener.androidLockPhone(it.child_id, "", 1, it.name, pos) }
    }

    /**
     * Children with active 1 get child_menu; all others get child_menu_notactivated. The position
     * is captured when the menu opens, so delete passes that same index to deleteChild. Every item
     * click returns true, which marks it as handled.
     */
    private fun showOptionsMenu(pos: Int, anchorView: View) {
        val popupMenu = PopupMenu(context, anchorView)
        val popupMenuDetail = popupMenu.menu
        if (childList[pos]?.active == 1) {
            popupMenu.menuInflater.inflate(R.menu.child_menu, popupMenuDetail)
        } else {
            popupMenu.menuInflater.inflate(R.menu.child_menu_notactivated, popupMenuDetail)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.settings -> {
                    openSettings(pos)
                }

                R.id.delete -> {
                    dashboardAdapterListener.deleteChild(pos)
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Must be given an index that is still in childList. Removing from the shared list and then
     * notifying that single removal lets RecyclerView animate it and shift the later positions.
     */
    fun removeChild(pos: Int) {
        childList.removeAt(pos)
        notifyItemRemoved(pos)
    }

    /**
     * Logs two analytics interactions, an upgrade launch from the dashboard and a trial start from
     * the upgrade screen, then starts HandleInappActivity with a slide-up transition on API 33 and
     * lower.
     */
    private fun openUpgrade() {

        // log analytics event here
        AnalyticsTracker.logInteractionWithLabel(activity, "in_app_upgrade_launched", "in_app_upgrade_launched", "dashboard_home_screen")
        AnalyticsTracker.logInteractionWithLabel(activity, "in_app_trial_started", "in_app_trial_started", "in_app_upgrade_screen")

        val handleIntent = Intent(context, HandleInappActivity::class.java)
        context.startActivity(handleIntent)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }


    /**
     * Reached only through bindAndroidRow, that is, for active android children of non-free users.
     * The cached daily_app_limit control decides the layout: any state other than 1 resets the arc
     * to 0, dims it and shows zeroed time. child_id must be non-null, because the !! below throws
     * otherwise.
     */
    private fun bindDailyLimits(holder: ChildViewHolder, childArray: DeviceListModel, context: Context) {

        Log.d("setDailyLimits", "step 1 setDailyLimits: ")
        val isControlActive = childArray.let { childData ->
            ControlsCache.obtain(context)
                .getFeature(childData.child_id.toString(), "daily_app_limit")
        }
        val dailyLimit = DailyLimitCache.getInstance(context).getDailyLimit(childArray.child_id!!)

        val response = isControlActive
        if (response?.state != 1) {
            // If the daily app limit feature is disabled, reset the card.
            holder.arcProgress.setProgress(0)
            holder.arcProgress.alpha = 0.5f
            holder.dailyLimitLeft.alpha = 0.7f
            holder.dailyLimitHours.alpha = 0.7f
            holder.dailyLimitLeft.text = context.getString(R.string.dashboard_child_card_daily_limit_content_2)
            holder.dailyLimitHours.text =
                "00" + context.getString(R.string.time_hours) + " : " + "00" + context.getString(R.string.time_mintues)

            Log.d("setDailyLimits", "step 4 setDailyLimits: nothing to show ")
            UrlConfig.getVersion()
            return
        } else {
            // remaining_limit and duration are both in seconds, and a missing cache entry counts
            // as 0 for each.
            val remainingSeconds = dailyLimit?.remaining_limit ?: 0

            val totalTime = dailyLimit?.duration ?: 0

            // This is the share of the limit still left, as a percentage. For example, 5400
            // remaining out of 7200 gives 75.0, which toInt truncates to an arc progress of 75. A
            // negative remaining value gives 0.0.
            val percentage = when {
                remainingSeconds >= 0 -> {
                    remainingSeconds.toDouble() / totalTime.toDouble() * 100
                }

                else -> 0.0
            }

            Log.d("setDailyLimits", "totalTime $totalTime remainingSeconds $remainingSeconds")
            Log.d("setDailyLimits", "step 2 setDailyLimits: remainingSeconds $remainingSeconds")
            Log.d("setDailyLimits", "step 3 setDailyLimits: percentage $percentage")

            if (remainingSeconds <= 0) {
                holder.arcProgress.setProgress(0)
                holder.dailyLimitHours.text = "00" + context.getString(R.string.time_hours) + " : " + "00" + context.getString(R.string.time_mintues)
            } else {
                // Splits the remaining seconds into hours within the day and minutes within the
                // hour. For 5400 seconds: days 0, hours 1, minutes 90 - 60 = 30, shown as 01 and
                // 30 with the hour and minute suffixes. For 90000 seconds: days 1, hours 25 - 24 =
                // 1, minutes 1500 - 1500 = 0, shown as 01 and 00.
                val days = TimeUnit.SECONDS.toDays(remainingSeconds.toLong()).toInt()
                val hours = (TimeUnit.SECONDS.toHours(remainingSeconds.toLong()) - (days * 24)).toInt()
                val minutes = (TimeUnit.SECONDS.toMinutes(remainingSeconds.toLong()) - (TimeUnit.SECONDS.toHours(remainingSeconds.toLong()) * 60)).toInt()

                holder.arcProgress.setProgress(percentage.toInt())

                var hoursf = hours.toString()
                hoursf += context.getString(R.string.time_hours)

                var minutesf = minutes.toString()
                minutesf += context.getString(R.string.time_mintues)

                // Values under 10 are rebuilt with a leading zero, so 1 hour and 5 minutes read 01
                // and 05.
                if (hours < 10) {
                    hoursf = "0" + hours.toString()
                    hoursf += context.getString(R.string.time_hours)
                }

                if (minutes < 10) {
                    minutesf = "0" + minutes.toString()
                    minutesf += context.getString(R.string.time_mintues)
                }

                holder.dailyLimitHours.text = "$hoursf : $minutesf"

            }
            // Restores full opacity, undoing any dimming a recycled holder carries over from the
            // disabled branch.
            holder.arcProgress.alpha = 1.0f
            holder.dailyLimitLeft.alpha = 1.0f
            holder.dailyLimitHours.alpha = 1.0f
            holder.dailyLimitLeft.text = context.getString(R.string.dashboard_child_card_daily_limit_content_1)
        }
    }

    /**
     * Only non-free users get the daily limit group, which is made visible here before its values
     * are filled in.
     */
    private fun bindAndroidRow(holder: ChildViewHolder, childData: DeviceListModel) {
        val packageId = childData.package_id
        val isFreeUser = Utils.isFreeUser(context)
        if (!isFreeUser) {
            holder.group.visibility = VISIBLE
            bindDailyLimits(holder, childData, context)
        }
    }

    /**
     * A non-empty "language" preference decides the language. Without one, the device language is
     * used only when it appears in languagesCodeArray; otherwise "en" applies. "ar", or Hebrew
     * under its legacy Java code "iw", switches the card root to right-to-left. For example, no
     * stored preference and a listed device language of ar gives RTL.
     */
    private fun applyRtlInstruction(holder: InstructionViewHolder) {
        val languagesCodeArray: Array<String> = context.resources.getStringArray(
            R.array.languagesCodeArray
        )

        var shortCode = "en"
        val str = PrefsUtils.getString2(
            context,
            "language", ""
        )
        if (str.isEmpty()) {
            if (languagesCodeArray.contains(Locale.getDefault().language)) {
                for (value in languagesCodeArray) {
                    if (value == Locale.getDefault().language) {
                        shortCode = value
                    }
                }
            }
        } else {
            shortCode = PrefsUtils.getString2(context, "language", "")
        }

        if (shortCode == "ar" || shortCode == "iw") {
            holder.binding.constraintLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }

    }


    /**
     * Resolves the language the same way as applyRtlInstruction. For right-to-left languages it
     * also rotates the forward arrow by 180 degrees, so the arrow points in the reading direction.
     */
    private fun applyRtlPromotion(holder: PromotionViewHolder) {
        val languagesCodeArray: Array<String> = context.resources.getStringArray(
            R.array.languagesCodeArray
        )

        var shortCode = "en"
        val str = PrefsUtils.getString2(
            context,
            "language", ""
        )
        if (str.isEmpty()) {
            if (languagesCodeArray.contains(Locale.getDefault().language)) {
                for (value in languagesCodeArray) {
                    if (value == Locale.getDefault().language) {
                        shortCode = value
                    }
                }
            }
        } else {
            shortCode = PrefsUtils.getString2(context, "language", "")
        }

        if (shortCode == "ar" || shortCode == "iw") {
            holder.binding.promotionView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            holder.binding.forwardIv.setRotation(180f)
        }

    }


    /**
     * Builds the instruction sentence from five string resources joined by single spaces,
     * alternating the dark shade and the orange accent so that parts two and four stand out. Each
     * span covers its whole part with flags 0, and setText with BufferType.SPANNABLE keeps the
     * spans.
     */
    private fun bindSpanTextTop(holder: InstructionViewHolder) {
        val spannable = SpannableStringBuilder()

        // First part in the black shade color
        val firstPart = context.getString(R.string.open_velralin_string_1)
        val firstSpannable = SpannableString(firstPart)
        firstSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_black_shade_2)),
            0,
            firstSpannable.length,
            0
        )
        spannable.append(firstSpannable)

        // Second part in the orange color
        val secondPart = " " + context.getString(R.string.open_velralin_string_2)
        val secondSpannable = SpannableString(secondPart)
        secondSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.orange_reborn)),
            0,
            secondSpannable.length,
            0
        )
        spannable.append(secondSpannable)

        // Third part in the black shade color
        val thirdPart = " " + context.getString(R.string.open_velralin_string_3)
        val thirdSpannable = SpannableString(thirdPart)
        thirdSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_black_shade_2)),
            0,
            thirdSpannable.length,
            0
        )
        spannable.append(thirdSpannable)

        // Fourth part in the orange color
        val fourthPart = " " + context.getString(R.string.open_velralin_string_4)
        val fourthSpannable = SpannableString(fourthPart)
        fourthSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.orange_reborn)),
            0,
            fourthSpannable.length,
            0
        )
        spannable.append(fourthSpannable)

        // Fifth part in the black shade color
        val fifthPart = " " + context.getString(R.string.open_velralin_string_5)
        val fifthSpannable = SpannableString(fifthPart)
        fifthSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_black_shade_2)),
            0,
            fifthSpannable.length,
            0
        )
        spannable.append(fifthSpannable)


        holder.binding.firstSentence.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds the same five-part text as bindSpanTextTop for the QR layout's first sentence, so
     * both instruction variants read alike.
     */
    private fun bindSpanTextBottom(holder: InstructionViewHolder) {
        val spannable = SpannableStringBuilder()

        // First part in the black shade color
        val firstPart = context.getString(R.string.open_velralin_string_1)
        val firstSpannable = SpannableString(firstPart)
        firstSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_black_shade_2)),
            0,
            firstSpannable.length,
            0
        )
        spannable.append(firstSpannable)

        // Second part in the orange color
        val secondPart = " " + context.getString(R.string.open_velralin_string_2)
        val secondSpannable = SpannableString(secondPart)
        secondSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.orange_reborn)),
            0,
            secondSpannable.length,
            0
        )
        spannable.append(secondSpannable)

        // Third part in the black shade color
        val thirdPart = " " + context.getString(R.string.open_velralin_string_3)
        val thirdSpannable = SpannableString(thirdPart)
        thirdSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_black_shade_2)),
            0,
            thirdSpannable.length,
            0
        )
        spannable.append(thirdSpannable)

        // Fourth part in the orange color
        val fourthPart = " " + context.getString(R.string.open_velralin_string_4)
        val fourthSpannable = SpannableString(fourthPart)
        fourthSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.orange_reborn)),
            0,
            fourthSpannable.length,
            0
        )
        spannable.append(fourthSpannable)

        // Fifth part in the black shade color
        val fifthPart = " " + context.getString(R.string.open_velralin_string_5)
        val fifthSpannable = SpannableString(fifthPart)
        fifthSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_black_shade_2)),
            0,
            fifthSpannable.length,
            0
        )
        spannable.append(fifthSpannable)


        holder.binding.qrFirstSentence.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Shares plain text made of the fifth instruction string, a newline and the join link through
     * the system chooser, then logs a screen view for the share. The link comes from the jr_link
     * config entry when that entry is non-empty, and from the built-in default otherwise. Any
     * exception is caught, so a failed share leaves the dashboard as it was.
     */
    private fun shareJoinLink() {
        try {
            val featuresResponse =
                AppConfigVoneElleVel.getInstance(context).getAppConfig("jr_link")
            var jrLink = "https://store.example"
            if (!featuresResponse?.configValue.isNullOrEmpty()) {
                jrLink = featuresResponse?.configValue.toString()
            }
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.open_velralin_string_5) + "\n" + jrLink
            )
            intent.setType("text/plain")
            context.startActivity(Intent.createChooser(intent, "Share"))
            AnalyticsTracker.logScreenView(context, "share_app_jr_link")
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

}
