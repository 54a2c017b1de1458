/*
 * Names three placements: top, bottom or horizontal.
 */
package app.imageutil

enum class SheetPosition {
    TOP,
    BOTTOM,
    HORIZONTAL
}
