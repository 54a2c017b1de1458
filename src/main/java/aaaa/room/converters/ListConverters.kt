/*
 * Declares an empty class with no members and no conversion logic.
 */
package aaaa.room.converters

class ListConverters {
}
