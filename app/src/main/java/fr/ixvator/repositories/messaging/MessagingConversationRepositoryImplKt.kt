/*
 * Marks only Unknown and Parsing API call failures as reportable.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.libraries.network.entity.ApiCallFailure

private val ApiCallFailure.canBeReported: Boolean
    get() = (this is ApiCallFailure.Unknown || this is ApiCallFailure.Parsing)
