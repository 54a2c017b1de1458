/*
 * Captures the generic type ArrayList<NotificationData?>? so that Gson can deserialize
 * notification lists.
 */
package aaaa.viewModels

import com.google.gson.reflect.TypeToken
import launchNotifications.NotificationData

class NotificationFeedTypeToken : TypeToken<ArrayList<NotificationData?>?>()
