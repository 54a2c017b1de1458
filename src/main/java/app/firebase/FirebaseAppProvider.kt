/*
 * Hands out the process-wide default FirebaseApp through a static accessor that Java can call.
 */
package app.firebase

import com.google.firebase.FirebaseApp

object FirebaseAppProvider {

    @JvmStatic
    fun getDefaultApp(holder: FirebaseHolder): FirebaseApp {
        return FirebaseApp.getInstance()
    }
}
