/*
 * Gson type token describing a list of InstalledAppResponseModel for generic deserialization.
 */
package aaaa.viewModels

import com.google.gson.reflect.TypeToken
import model.reportsmodel.installedappsmodel.InstalledAppResponseModel

class AppInstallAppResponseTypeToken : TypeToken<ArrayList<InstalledAppResponseModel>>() {}
