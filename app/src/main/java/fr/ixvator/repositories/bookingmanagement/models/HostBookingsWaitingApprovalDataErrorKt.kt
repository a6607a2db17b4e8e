/*
 * Maps a network call failure onto the waiting-approval error type, so callers only handle a
 * network or a technical case.
 */
@file:JvmName("HostBookingsWaitingApprovalDataErrorKt")

package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * IO and timeout failures count as network; HTTP and any other failure count as technical.
 */
fun ApiCallFailure.toHostBookingsWaitingApprovalError(): HostBookingsWaitingApprovalDataError = when (this) {
    is ApiCallFailure.Http -> HostBookingsWaitingApprovalDataError.Technical
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> HostBookingsWaitingApprovalDataError.Network
    else -> HostBookingsWaitingApprovalDataError.Technical
}
