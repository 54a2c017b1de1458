package locator

/** The family-locator "response" array wrapped in an object so Gson can read it. */
data class LocatorResponse(val response: ArrayList<LocatorItem>? = null)
