/*
 * Pairs an identifier with a status, both kept as plain strings.
 */
package seldaLin.models

data class AppBlockerControlValueModel(
        val identifier: String,
        val status: String
)
