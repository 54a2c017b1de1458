package app.repositories

import aaaa.listeners.RepositoryListener

/**
 * Billing requests of BillingViewModel; its replies reach the listener under the key "billingAccount".
 */
class BillingRepository(private val repositoryListener: RepositoryListener)
