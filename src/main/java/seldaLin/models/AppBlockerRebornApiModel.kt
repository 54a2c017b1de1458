/*
 * Gson fills this from a JSON object whose "apps" array lists, per child, an app package and its
 * block state.
 */
package seldaLin.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AppBlockerRebornApiModel(
        @SerializedName("apps")
        val apps: ArrayList<App>
) {
    data class App(
            @SerializedName("child_id")
            val child_id: Int,
            @SerializedName("blocked")
            val blocked: Int,
            @SerializedName("app_package_name")
            val app_package_name: String
    )
}
