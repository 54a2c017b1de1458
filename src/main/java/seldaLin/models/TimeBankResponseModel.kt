/*
 * Wraps a list of time bank rows held under time_bank.
 */
package seldaLin.models

data class TimeBankResponseModel(
    val time_bank: List<TimeBankRebornModel>
)
