/*
 * Styles a grid of nine icon-and-label boxes using the full-card promotion model held by the
 * hosting activity. onCreateView inflates the view binding. onViewCreated then reads full_card
 * from the PromotionRebornActivity host and applies its alpha, accent tint and text color to every
 * box. The lateinit model must be assigned before applyCardStyle runs. Any exception on that path
 * is caught and shown as a generic error dialog.
 */
package promotion.card

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FeatureTwoRebornBinding
import app.helpers.AppUiHelper
import io.velralin.dashboard.R
import seldaLin.models.MyPromotionDataModel
import seldaLin.promotions.ui.PromotionRebornActivity

/**
 * SHOW CARD BANNER (9 FEATURES) IN PROMOTION SCREEN
 * */
class PromotionCardFragment: Fragment() {
    /**
     * Nullable so that getBinding yields null before inflation, which turns applyCardStyle into a
     * no-op.
     */
    private var binding: FeatureTwoRebornBinding?=null
    /**
     * Assigned only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myPromotionFullCardModel: MyPromotionDataModel.FullCard

    private val getBinding get() = binding

    /**
     * Applies the same three model values to boxes 1 to 9: alpha on each box, accent_color as the
     * icon's background tint, and text_color on each label. Color.parseColor accepts forms like
     * "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException otherwise, which the caller's
     * catch turns into the error dialog.
     */
    private fun applyCardStyle(){
        getBinding?.apply {
            iconBox1.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox1Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox1.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox2.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox2Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox2.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox3.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox3Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox3.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox4.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox4Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox4.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox5.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox5Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox5.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox6.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox6Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox6.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox7.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox7Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox7.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox8.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox8Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox8.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))

            iconBox9.alpha=myPromotionFullCardModel.alpha.toFloat()
            iconBox9Iv.backgroundTintList=ColorStateList.valueOf(Color.parseColor(myPromotionFullCardModel.accent_color))
            textBox9.setTextColor(Color.parseColor(myPromotionFullCardModel.text_color))


        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the layout root is not attached here and the fragment
        // manager adds it.
        binding= FeatureTwoRebornBinding.inflate(inflater)
        // The !! cannot fail here because binding was assigned on the line above.
        return getBinding?.root!!
    }

    /**
     * GET DATA FROM ACTIVITY
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The cast throws ClassCastException when the host is any other activity, and that
            // exception is handled by the catch below.
            myPromotionFullCardModel=(requireContext() as PromotionRebornActivity).myPromotionDataModel.full_card
            applyCardStyle()
        }catch (e:Exception){
            e.printStackTrace()
            // requireContext is safe to call here because the view already exists, so the fragment
            // is attached.
            AppUiHelper.instance.showErrorDialog(requireContext(),getString(R.string.alert_something_wrong))
        }

    }

}
