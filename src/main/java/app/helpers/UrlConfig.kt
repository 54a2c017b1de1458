package app.helpers

/**
 * Every value is private and has only a getter, so nothing outside this object can change it.
 */
object UrlConfig {
    private var chatUrl = "https://chat.sample-app.example/"
    private var meshUrl = "https://mesh2.sample-app.example/"
    /**
     * Unlike the chat and mesh URLs, this one has no trailing slash.
     */
    private var coreUrl = "https://core.sample-app.example"
    private var chatAuthUrl = "https://chat.sample-app.example/api/broadcasting/auth"

    private var authToken = ""
    private var connectHost = "connect.sample-app.example"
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

    fun getChatAuthUrl(): String {
        return chatAuthUrl
    }
}
