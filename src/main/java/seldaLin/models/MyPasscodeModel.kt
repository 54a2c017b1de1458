/*
 * Wraps one non-null passcode string in the field pass_code.
 */
package seldaLin.models

data class MyPasscodeModel(
    val pass_code: String
)
