/*
 * Treats only Unknown and Parsing API call failures as reportable; every other failure is not.
 */
package fr.ixvator.repositories.messaging.network

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.isReportable(): Boolean {
    return when (this) {
        is ApiCallFailure.Unknown,
        is ApiCallFailure.Parsing -> true

        else -> false
    }
}
