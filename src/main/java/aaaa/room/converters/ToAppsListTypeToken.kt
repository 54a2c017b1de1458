/*
 * Captures ArrayList<Any> for Gson, the same type FromAppsListTypeToken captures.
 */
package aaaa.room.converters

import com.google.gson.reflect.TypeToken

class ToAppsListTypeToken : TypeToken<ArrayList<Any>>() {
}
