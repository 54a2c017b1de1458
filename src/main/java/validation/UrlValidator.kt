package validation

import android.util.Patterns
import android.webkit.URLUtil

/**
 * Checks what the parent types into the web blocker: a full URL, or a domain.
 */
object UrlValidator {

    fun isValidUrl(url: String): Boolean {
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * The bare domain of the input ("https://www.Example.com/page" gives "example.com"), or an
     * empty string when the input holds no valid domain.
     */
    fun normalizeDomain(input: String): String {
        var domain = input.trim().lowercase()
        domain = domain.substringAfter("://")
        domain = domain.substringBefore("/").substringBefore("?").substringBefore("#")
        domain = domain.substringBefore(":")
        domain = domain.removePrefix("www.")
        return if (domain.contains(".") && Patterns.DOMAIN_NAME.matcher(domain).matches()) domain else ""
    }
}
