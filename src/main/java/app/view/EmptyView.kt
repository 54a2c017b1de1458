/*
 * Declares an empty class with the lint view-constructor warning suppressed.
 */
package app.view

import android.annotation.SuppressLint

@SuppressLint("ViewConstructor")
class EmptyView
