/*
 * Holds the most recent lead list in memory along with the wall-clock time of its last put.
 * isValid needs a timestamp the validator accepts and a non-empty list, so it is false before any
 * put. get returns the list whether or not it is valid.
 */
package com.fenlelia.trust.feedback.input.storage

import com.fenlelia.trust.common.core.repository.TimestampValidator
import com.fenlelia.trust.feedback.input.model.UserLeadResponseModel

internal class UserLeadsInMemoryCache(
    private val timestampValidator: TimestampValidator
) : UserLeadsLocalDataStore {

    private var leads: List<UserLeadResponseModel> = listOf()

    private var lastUpdated = 0L

    override fun get(): List<UserLeadResponseModel> {
        return leads
    }

    override fun put(leads: List<UserLeadResponseModel>) {
        this.leads = leads
        lastUpdated = System.currentTimeMillis()
    }

    override fun isValid(): Boolean {
        return timestampValidator.isValid(lastUpdated)
                && leads.isNotEmpty()
    }
}
