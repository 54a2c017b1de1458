/*
 * Contract that lets fragments ask the host to swap fragments and to restyle the shared toolbar,
 * title, background and bottom bar.
 */
package aaaa.listeners

import androidx.fragment.app.Fragment

interface HomeListener {
  fun onFragmentChangeListener(fragment: Fragment?)

  /**
   * The last two parameters default to false when callers omit them; implementations inherit these
   * defaults and cannot declare their own.
   */
  fun onHomeDataChangeListener(
      toolBarVisibility: Boolean,
      leftBtnVisibility: Boolean,
      rightBtnVisibility: Boolean,
      leftDrawable: Int,
      rightDrawable: Int,
      newTitle: String,
      backgroundResource: Int,
      bottomSelectedItem: Int,
      defaultToolBarColor: Boolean = false,
      isBackIconBlack: Boolean = false,
  )
}
