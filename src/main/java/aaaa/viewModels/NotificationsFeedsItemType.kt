package aaaa.viewModels

import com.google.gson.reflect.TypeToken
import launchNotifications.NotificationData
import java.util.ArrayList

/**
 * Keeps the generic ArrayList<NotificationData> type at runtime so Gson can deserialize JSON
 * arrays into it.
 */
class NotificationsFeedsItemType : TypeToken<ArrayList<NotificationData>>()
