package app.resources.ids

import android.view.View

import androidx.savedstate.SavedStateRegistryOwner

/**
 * Associates the given [SavedStateRegistryOwner] with this view by storing it as a view tag.
 */
@JvmName("set")
fun View.set(owner: SavedStateRegistryOwner?) {
    // Passing null clears the tag and drops any owner stored earlier.
    setTag(ResourceIds.resourceId, owner)
}
