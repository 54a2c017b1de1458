/*
 * Holds two integer ids, model_id and role_id, plus a model_type string.
 */
package zentaTix.models.supportProfileReborn

data class Pivot(
    val model_id: Int,
    val model_type: String,
    val role_id: Int
)
