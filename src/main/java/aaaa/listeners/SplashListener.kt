/*
 * Navigation outcomes the splash screen can trigger, one method for each possible destination or
 * action.
 */
package aaaa.listeners

interface SplashListener {
    fun navigateToDashboard()
    fun logoutUser()
    fun navigateToLogin()
    fun navigateToVerifyScreen()
    fun showUpdateScreen()
    fun navigateToDisplayPassword()
}
