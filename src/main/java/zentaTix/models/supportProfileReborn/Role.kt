/*
 * Holds one role record whose fields are in snake_case and which nests a Pivot record.
 */
package zentaTix.models.supportProfileReborn

data class Role(
    val created_at: String,
    val guard_name: String,
    val id: Int,
    val is_default: Int,
    val name: String,
    val pivot: Pivot,
    val updated_at: String
)
