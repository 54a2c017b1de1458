/*
 * Holds summary totals as nullable mutable counts, each null until set.
 */
package reports

data class SummaryReportsModel(
    var total_sms: Int? = null,
    var total_call_duration: Int? = null,
    var total_installapplist: Int? = null,
    var app_usage_time: Int? = null,
    var contacts_count: Int? = null,
    var time_bank: Int? = null,
    var locations_counts: Int? = null
)
