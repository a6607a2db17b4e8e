/*
 * Maps every API call failure, whatever its kind, to the Network ad-detail error.
 */
package fr.ixvator.repositories.addetail.mapper

import fr.ixvator.domains.addetail.model.AdDetailError
import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.mapToError(): AdDetailError = AdDetailError.Network
