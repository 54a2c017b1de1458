package billing

import aaaa.newApis.newModels.Subscription

/**
 * Gson model of the billing account reply, read as {"response": [subscription, ...]}.
 * Premium when one of the subscriptions' plans names Premium, as the account sync decides.
 */
class BillingResponse {
    var response: List<Subscription>? = null

    val isPremium: Boolean
        get() = response?.any { it.plan?.contains("Premium") == true } == true
}
