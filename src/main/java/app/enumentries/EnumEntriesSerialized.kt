/*
 * Replaces an EnumEntriesList when it is serialized, keeping only the enum class and rebuilding
 * the list from its constants on read.
 */
package app.enumentries

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        return EnumEntriesList(enumClass.enumConstants)
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
