/*
 * Wraps an enum's constant array as a read-only list whose contains and indexOf look only at the
 * slot matching each constant's ordinal, and hands serialization to EnumEntriesSerialized, which
 * rebuilds the list from the enum class.
 */
package app.enumentries

import java.io.Serializable

@SinceKotlin("1.8")
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // An ordinal beyond the array's end yields null here, so the check returns false instead
        // of throwing.
        val entryCandidate = entries.getOrNull(element.ordinal)
        return entryCandidate === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val index = element.ordinal
        val entryCandidate = entries.getOrNull(index)
        return entryCandidate.takeIf { it === element }?.let { index } ?: -1
    }

    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
