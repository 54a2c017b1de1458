/*
 * Captures the generic type ArrayList<Any?>? so Gson can deserialize a list into it at runtime.
 */
package aaaa.viewModels

import com.google.gson.reflect.TypeToken

class CoParentTypeToken : TypeToken<ArrayList<Any?>?>()
