/*
 * Holds two shared string lists whose references only this object may reassign.
 */
package app.state

object StringListCache {
    var cachedNames: ArrayList<String> = ArrayList()
        private set
    var cachedValues: ArrayList<String> = ArrayList()
        private set
}
