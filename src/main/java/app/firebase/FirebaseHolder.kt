package app.firebase

/**
 * Handed to FirebaseAppProvider by code that needs the default Firebase app.
 */
class FirebaseHolder
