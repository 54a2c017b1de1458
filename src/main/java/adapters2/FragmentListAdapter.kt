package adapters2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behaviour 1: only the current fragment is resumed
class FragmentListAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, 1) {
    private val fragments = ArrayList<Fragment>()
    /**
     * Fixed at two pages; getItem indexes fragments, so add at least two first.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}
