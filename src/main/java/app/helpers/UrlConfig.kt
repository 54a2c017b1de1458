package app.helpers

/**
 * Every value is private and has only a getter, so nothing outside this object can change it.
 */
object UrlConfig {
    // The JVM property backend.url (e.g. "http://127.0.0.1:8080/") points the chat, mesh and core
    // hosts at one backend, such as the stand-in in stubs/backend; unset, the hosts below are used.
    private val backendUrl: String? = System.getProperty("backend.url")
    private var chatUrl = backendUrl ?: "https://chat.sample-app.example/"
    private var meshUrl = backendUrl ?: "https://mesh2.sample-app.example/"
    /**
     * Unlike the chat and mesh URLs, this one has no trailing slash. Retrofit reads a bare host as
     * path "/", so both the "/..." and the relative paths of ApiServiceNew resolve at its root.
     */
    private var coreUrl = backendUrl ?: "https://core.sample-app.example"
    private var chatAuthUrl = chatUrl + "api/broadcasting/auth"

    private var authToken = ""
    // With backend.url set, Pusher connects to the stand-in on that machine, on the port after the backend's, without TLS.
    private var connectHost = backendUrl?.let { java.net.URI(it).host } ?: "connect.sample-app.example"
    private var connectPort = backendUrl?.let { java.net.URI(it).port + 1 }
    private var appKeyHeader: String = "Parent-App-Key"
    private var version: Int = 1

    fun getMeshUrl(): String {
        return meshUrl
    }

    fun getCoreUrl(): String {
        return coreUrl
    }

    fun getAuthToken(): String {
        return authToken
    }

    fun getChatUrl(): String {
        return chatUrl
    }

    fun getVersion(): Int {
        return version
    }

    fun getConnectHost(): String {
        return connectHost
    }

    fun getConnectPort(): Int? = connectPort

    fun getChatAuthUrl(): String {
        return chatAuthUrl
    }
}
