package io.velralin.dashboard

import aaaa.listeners.HomeListener
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.fragments.HelpDeskFragment

/**
 * The help desk on its own screen (opened from a child's device info): hosts HelpDeskFragment,
 * which needs its host to be a HomeListener.
 */
class HelpDeskActivity : AppCompatActivity(), HomeListener {
    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) containerId = savedInstanceState.getInt("help_desk_container_id", containerId)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = containerId })
        if (savedInstanceState == null) onFragmentChangeListener(HelpDeskFragment())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("help_desk_container_id", containerId)
    }

    override fun onFragmentChangeListener(fragment: Fragment?) {
        if (fragment != null) supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun onHomeDataChangeListener(
        toolBarVisibility: Boolean,
        leftBtnVisibility: Boolean,
        rightBtnVisibility: Boolean,
        leftDrawable: Int,
        rightDrawable: Int,
        newTitle: String,
        backgroundResource: Int,
        bottomSelectedItem: Int,
        defaultToolBarColor: Boolean,
        isBackIconBlack: Boolean,
    ) {
        title = newTitle
    }
}
