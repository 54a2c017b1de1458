package zentaTix.models.messageReadEventModel

/**
 * A type 4 ("messages read") user event as RebornPusherManager reads it: the event's JSONObject
 * turned into JSON by Gson, so its fields sit under nameValuePairs and the ids array's items
 * under values.
 */
data class RebornReadedMessages(
    val nameValuePairs: ReadEventPairs?
)

data class ReadEventPairs(
    val type: Int?,
    val ids: ReadIds?
)

data class ReadIds(
    val values: List<Int>?
)
