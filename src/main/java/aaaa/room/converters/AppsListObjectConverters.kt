/*
 * Declares an empty class with no members, so it converts nothing.
 */
package aaaa.room.converters

class AppsListObjectConverters {
}
