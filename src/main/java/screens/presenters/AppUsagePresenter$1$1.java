/*
 * Gson type token for deserializing JSON into a List of AppUsageItem.
 */
package screens.presenters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppUsagePresenter$1$1 extends TypeToken<List<appusage.AppUsageItem>> {}
