/*
 * Sends Firebase Analytics events for screens, interactions and purchases. Each method builds a
 * fresh Bundle, and all but the purchase method add the stored "UserID" preference as parent_id,
 * using an empty string when none is stored. The bundle goes to the FirebaseAnalytics instance for
 * the given context, then a debug line is written through Logger2. The only state shared between
 * calls is the "payment_tracking" preference: when it is set, the next interaction call copies
 * UserID into Firebase's user ID and clears the flag.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.helpers.Logger2
import app.helpers.PrefsUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmStatic

object AnalyticsTracker {
    private val TAG = AnalyticsTracker::class.java.name
    @JvmStatic
    fun logInteraction(context: Context, eventKey: String, screenName: String){
            val bundle = Bundle()
            bundle.putString("eventKey", eventKey)
            bundle.putString("screen_name", screenName)
            bundle.putString("parent_id", PrefsUtils.getString2(context, "UserID", ""))
            // This runs once: whichever interaction method runs first after the flag is set
            // assigns the user ID, and clearing the flag makes later calls skip this block.
            if(PrefsUtils.getBoolean2(context, "payment_tracking",false)){
                Log.e("pushType","payment setUserId")
                FirebaseAnalytics.getInstance(context).setUserId(PrefsUtils.getString2(context, "UserID", ""))
                PrefsUtils.putBoolean(context,"payment_tracking",false)
            }
              // The event is named after screenName, and eventKey travels only as a bundle
              // parameter.
              FirebaseAnalytics.getInstance(context).logEvent(screenName, bundle)
             Logger2.log(TAG+" Interaction","sendUserInteractionEvent");
        }
    @JvmStatic
    fun logInteractionWithLabel(context: Context, eventKey: String, label: String, screenName: String){
        val bundle = Bundle()
        bundle.putString("label", label)
        bundle.putString("screen_name", screenName)
        bundle.putString("parent_id", PrefsUtils.getString2(context, "UserID", ""))
        if(PrefsUtils.getBoolean2(context, "payment_tracking",false)){
            Log.e("pushType","payment setUserId")
            FirebaseAnalytics.getInstance(context).setUserId(PrefsUtils.getString2(context, "UserID", ""))
            PrefsUtils.putBoolean(context,"payment_tracking",false)
        }
        // Unlike logInteraction, this method uses eventKey as the event name.
        FirebaseAnalytics.getInstance(context).logEvent(eventKey, bundle)
        Logger2.log(TAG+" Interaction","sendUserInteractionEvent");
    }
    @JvmStatic
    fun logPurchaseEvent(context: Context, eventKey: String, label: String, amount: String){
        val bundle = Bundle()
        // amount must parse as a number: "1500" becomes 1500.0, while "1,500" throws
        // NumberFormatException before anything is logged.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, amount.toDouble())
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "JPY")
        FirebaseAnalytics.getInstance(context).logEvent(eventKey, bundle)
        Logger2.log(TAG+" Interaction","sendUserInteractionEvent");
    }
    @JvmStatic
    fun logEvent(context: Context, eventName: String){
        val bundle = Bundle()
        bundle.putString("parent_id", PrefsUtils.getString2(context, "UserID", ""))
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        Logger2.log(TAG+" Interaction","sendEvent");
    }
fun logScreenView(context: Context, screenName: String){
        val bundle = Bundle()
    bundle.putString("screen_name", screenName)
    bundle.putString("parent_id", PrefsUtils.getString2(context, "UserID", ""))
FirebaseAnalytics.getInstance(context).logEvent(screenName, bundle)
    Logger2.log(TAG+" Interaction","sendScreenEvent");
}
}
