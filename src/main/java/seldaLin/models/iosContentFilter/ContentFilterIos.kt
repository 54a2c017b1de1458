/*
 * Has the same fields as AppBlockerIos, but is stored in the ios_content_filter table under the
 * same JSON keys.
 */
package seldaLin.models.iosContentFilter

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room fills in the id when a row with a null id is inserted.
 */
@DoNotStrip
@Entity(tableName = "ios_content_filter")
data class ContentFilterIos(

  @SerializedName("id")
  @PrimaryKey(autoGenerate = true)
  var id: Int? = null,

  @SerializedName("child_id")
  var child_id: Int? = null,

  @SerializedName("mdm_payload")
  var mdm_payload: String? = null,

)
