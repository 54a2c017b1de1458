package app.resources.ids

import android.os.Bundle

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * An entry point for working with [SavedStateRegistry].
 *
 * Use this class in your component that implements [SavedStateRegistryOwner] to control
 * an instance of [SavedStateRegistry]; instances are obtained through [create].
 */
class SavedStateRegistryController private constructor(private val owner: SavedStateRegistryOwner) {
    private val registry = SavedStateRegistry()
    private var isRestored = false

    /**
     * Returns the [SavedStateRegistry] instance owned by the [SavedStateRegistryOwner] this
     * [SavedStateRegistryController] is attached to.
     * This call doesn't require [SavedStateRegistryController] to be initialized first.
     */
    val savedStateRegistry: SavedStateRegistry
        get() = registry

    /**
     * Restores the state of [savedStateRegistry] from the given [Bundle].
     * Calls [performAttach] first if it has not been called yet.
     *
     * If Lifecycle of the owner [savedStateRegistry] is attached is >= STARTED state,
     * this method will throw [IllegalStateException].
     *
     * @param savedState Bundle from which the previously saved state should be read.
     */
    @MainThread
    fun performRestore(savedState: Bundle?) {
        // isRestored is only set by performAttach, so this skips a second attach when the owner
        // already attached.
        if (!isRestored) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restoring is allowed in INITIALIZED and CREATED; from STARTED on it fails.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        registry.f(savedState)
    }

    /**
     * Call [performSave] to write the state of this [SavedStateRegistry] owner
     * [savedStateRegistry] to the given receiving [Bundle].
     *
     * @param outBundle Bundle in which the state should be saved
     */
    @MainThread
    fun performSave(outBundle: Bundle) {
        registry.g(outBundle)
    }

    /**
     * Registers a [Recreator] on the owner's lifecycle and attaches the registry to it.
     * Must be called while the owner is still in the INITIALIZED state.
     */
    @MainThread
    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Only INITIALIZED passes, so a restore that still needs to attach must also run before
        // the owner leaves INITIALIZED.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during " +
                    "owner's initialization stage"
        }
        lifecycle.a(Recreator(owner))
        registry.e(lifecycle)
        // The flag records that attach ran, not that state was restored.
        isRestored = true
    }

    companion object {
        /**
         * The main factory function. Takes a [SavedStateRegistryOwner] and returns
         * [SavedStateRegistryController] ready to control a [SavedStateRegistry] instance of
         * the [SavedStateRegistryOwner].
         */
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController =
            SavedStateRegistryController(owner)
    }
}
