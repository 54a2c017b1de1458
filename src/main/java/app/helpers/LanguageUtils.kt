/*
 * Chooses the app's language, stores it under the "language" preference, and applies it by
 * replacing the process default Locale and the resources configuration. On first use,
 * setAppLanguage fills that preference from the device language, limited to the codes in
 * languagesCodeArray. refreshLanguage simply re-applies whatever is stored. The currentLanguage
 * getter reads Locale.getDefault(), so once either method has run it reports the applied language
 * rather than the device's.
 */
package app.helpers

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import io.velralin.dashboard.R
import java.util.Locale

object LanguageUtils {
    private const val logTag = "Utils"

    /**
     * Apply the saved locale for this app. If none is saved, use the device language
     * when it is supported, otherwise fall back to English.
     */
    @JvmStatic
    fun setAppLanguage(context: Context) {
        var myLocalLang = PrefsUtils.getString2(context, "language", "")
        val languagesCode = context.resources.getStringArray(R.array.languagesCodeArray)
        // An empty stored value means no choice has been saved yet, so one is picked and persisted
        // now.
        if (PrefsUtils.getString2(context, "language", "").isEmpty()) {
            if (languagesCode.contains(Locale.getDefault().language)) {
                // Keeps the matching code from the array, so a device language of "fr" that is in
                // the array gives "fr"; otherwise the language is "en".
                for (LanguageCode in languagesCode) {
                    if (LanguageCode == Locale.getDefault().language) {
                        myLocalLang = LanguageCode
                    }
                }
            } else myLocalLang = "en"
            PrefsUtils.putString(context, "language", myLocalLang)

            Log.d(
                "ehtLang", "setLanguage: default  " + languagesCode.contains(
                    Locale.getDefault()
                        .language
                )
            )
            Log.d(
                "ehtLang", "setLanguage: " + Locale.getDefault()
                    .language
            )
        } else myLocalLang = PrefsUtils.getString2(context, "language", "")


        Log.d("ehtLang", "setLanguage: " + Locale.getDefault().language)
        Log.d("ehtLang", "setLanguage: myLocalLang $myLocalLang")


        val locale: Locale = Locale(myLocalLang)
        Locale.setDefault(locale)
        val config = Configuration()
        // Updating the shared resources object means strings loaded afterwards through this
        // context use the new locale.
        config.locale = locale
        context.resources
            .updateConfiguration(config, context.resources.getDisplayMetrics())
    }

    @JvmStatic
    fun refreshLanguage(context: Context) {
        // When nothing is stored, the default is the current default locale's language, so the
        // locale is re-applied unchanged.
        Logger2.log(
            logTag,
            "newlanguage: " + PrefsUtils.getString2(
                context,
                "language",
                currentLanguage
            )
        )
        val locale: Locale = Locale(
            PrefsUtils.getString2(
                context,
                "language",
                currentLanguage
            )
        )
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.resources
            .updateConfiguration(config, context.resources.getDisplayMetrics())

        Log.d(
            "ehtLang",
            "setLanguage: newlanguage sett lang " + PrefsUtils.getString2(
                context,
                "language",
                currentLanguage
            )
        )
    }

    val currentLanguage: String
        /**
         * Get the current locale language
         */
        get() {
            var currentLanguage: String = Locale.getDefault().language
            Logger2.log(logTag, "App Language $currentLanguage")
            // Falls back to "en" only when the default locale has no language, such as
            // Locale.ROOT.
            if (currentLanguage.isEmpty()) {
                return "en"
            }
            return currentLanguage
        }
}
