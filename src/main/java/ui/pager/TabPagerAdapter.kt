package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import promotion.card.ChatListFragment
import promotion.card.PromotionCardFragment

class TabPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // getItemCount is 2, so only positions 0 and 1 occur. Any other position falls back to the
        // chat list.
        return when (position) {
            0 -> ChatListFragment()
            1 -> PromotionCardFragment()
            else -> ChatListFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
