/*
 * Serializable request parameters for listing applications; every field has a default, so
 * GetApplicationsRequest() asks for APPLIED entries sorted by DATE, DESC, from offset 0 with limit
 * Int.MAX_VALUE.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetApplicationsRequest(
    @SerialName("limit") val limit: Int = Int.MAX_VALUE,
    @SerialName("offset") val offset: Int = 0,
    @SerialName("sort") val sort: SortType = SortType.DATE,
    @SerialName("order") val order: OrderType = OrderType.DESC,
    @SerialName("status") val status: StatusType = StatusType.APPLIED
)
