package app.fensatix

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import crashreport.CrashReport
import crashreport.ExceptionProcessor
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Holds crashed objects weakly, so marking an object does not keep it alive. Its entry drops
     * once it is collected.
     */
    private val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    private var shieldEnabled = false

    @JvmStatic
    fun enable() {
        shieldEnabled = true
    }

    // Marks the object as crashed and reports the throwable
    @JvmStatic
    fun handleCrash(throwable: Throwable?, o: Any) {
        // Does nothing until enable() has been called, not even marking the object.
        if (!shieldEnabled) {
            return
        }

        crashedObjects.add(o)

        // Local processing and saving happen only when the SDK may log app events. reportCrash runs
        // either way.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionProcessor.process(throwable)
            CrashReport.Builder.build(throwable, CrashReport.Type.FensaTix).save()
        }
        reportCrash(throwable)
    }

    @JvmStatic
    @VisibleForTesting
    fun isSilenced(): Boolean {
        return false
    }

    // Returns true if we have silenced for the given object because it crashed
    @JvmStatic
    fun isCrashed(o: Any): Boolean = crashedObjects.contains(o)

    @JvmStatic
    @VisibleForTesting
    fun reportCrash(throwable: Throwable?) {
        if (isSilenced()) {
            Handler(Looper.getMainLooper())
                .post(
                    object : Runnable {
                        override fun run() {
                            if (isCrashed(this)) {
                                return
                            }
                            try {
                                throw RuntimeException(throwable)
                            } catch (e: Throwable) {
                                handleCrash(e, this)
                            }
                        }
                    })
        }
    }
}
