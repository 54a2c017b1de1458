/*
 * Captures the generic type List<String> for Gson by subclassing TypeToken.
 */
package aaaa.room.converters

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>(){
}
