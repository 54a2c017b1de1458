package promotion.card

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FeatureOneRebornBinding
import app.helpers.AppUiHelper
import io.velralin.dashboard.R
import seldaLin.promotions.ui.PromotionRebornActivity

/**
 * First page of the promotion screen's feature pager: the first nine premium features, styled
 * with the promotion's full-card colours like PromotionCardFragment styles the second page.
 */
class ChatListFragment : Fragment() {
    private var binding: FeatureOneRebornBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FeatureOneRebornBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val card = (requireContext() as PromotionRebornActivity).myPromotionDataModel.full_card
            val b = binding ?: return
            val boxes = listOf(b.iconBox1, b.iconBox2, b.iconBox3, b.iconBox4, b.iconBox5, b.iconBox6, b.iconBox7, b.iconBox8, b.iconBox9)
            val icons = listOf(b.iconBox1Iv, b.iconBox2Iv, b.iconBox3Iv, b.iconBox4Iv, b.iconBox5Iv, b.iconBox6Iv, b.iconBox7Iv, b.iconBox8Iv, b.iconBox9Iv)
            val texts = listOf(b.textBox1, b.textBox2, b.textBox3, b.textBox4, b.textBox5, b.textBox6, b.textBox7, b.textBox8, b.textBox9)
            for (i in boxes.indices) {
                boxes[i].alpha = card.alpha.toFloat()
                icons[i].backgroundTintList = ColorStateList.valueOf(Color.parseColor(card.accent_color))
                texts[i].setTextColor(Color.parseColor(card.text_color))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUiHelper.showErrorDialog(requireContext(), getString(R.string.alert_something_wrong))
        }
    }
}
