package app.socialmedia.db

import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import app.database.RoomDatabaseProvider
import seldaLin.models.SocialMediaRebornReportsModel

/**
 * The social-media messages the child's phone reported (social_monitoring_reborn), from Room: the
 * inbox of one messenger app (newest message of each contact with its unread count) for a day or a
 * range of days, and all of a child's messages. limitDate is the plan's history limit: older rows
 * are left out.
 */
class SocialMediaElleVel {
    companion object {
        private const val BIP = "com.turkcell.bip"
        const val WHATSAPP = "com.whatsapp"
        const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"

        private var database: AppDatabase? = null
        private var instance: SocialMediaElleVel? = null

        fun getInstance(context: Context): SocialMediaElleVel {
            if (instance == null) {
                instance = SocialMediaElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as SocialMediaElleVel
        }
    }

    private val dao get() = database?.getSocialMediaListRebornReportsDao()

    fun getInboxList(appPackage: String, childId: String, date: String, limitDate: String): LiveData<List<SocialMediaRebornReportsModel>>? =
        dao?.getInstagramInboxList(childId, appPackage, date, limitDate)

    fun getMessengerInboxInRange(appPackage: String, childId: String, startDate: String, endDate: String, limitDate: String): LiveData<List<SocialMediaRebornReportsModel>>? =
        dao?.getMessengerInboxList(childId, appPackage, startDate, endDate, limitDate)

    fun getBipInbox(childId: String, date: String, limitDate: String) = getInboxList(BIP, childId, date, limitDate)

    fun getBipMessengerInboxInRange(childId: String, startDate: String, endDate: String, limitDate: String) =
        getMessengerInboxInRange(BIP, childId, startDate, endDate, limitDate)

    fun getWhatsAppInbox(childId: String, limitDate: String) = getAppInbox(WHATSAPP, childId, limitDate)

    fun getWhatsAppBusinessInbox(childId: String, limitDate: String) = getAppInbox(WHATSAPP_BUSINESS, childId, limitDate)

    /** The inbox of one messenger app over the plan's whole history. */
    fun getAppInbox(appPackage: String, childId: String, limitDate: String): LiveData<List<SocialMediaRebornReportsModel>>? =
        dao?.getWhatsAppInboxList(childId, appPackage, limitDate)

    fun getAllForChild(childId: String): LiveData<List<SocialMediaRebornReportsModel>>? =
        dao?.getAllSocialMediaListOfChild(childId)

    /** One contact's messages in one app, oldest first. */
    fun getChat(contactName: String, childId: String, appPackage: String): List<SocialMediaRebornReportsModel> =
        dao?.getChatWithThreadId(contactName, childId, appPackage)?.reversed() ?: emptyList()

    fun markAsRead(contactName: String, childId: String, appPackage: String) {
        dao?.updateMarkAsReadWhatsAppMsgList(childId, contactName, 1, appPackage)
    }
}
