/*
 * Repository result callback; the key tells callers which request produced the string result or
 * error.
 */
package aaaa.listeners

interface RepositoryListener {
    fun onSuccessResponse(key: String, result: String)
    fun onFailureResponse(key: String, error: String)
}
