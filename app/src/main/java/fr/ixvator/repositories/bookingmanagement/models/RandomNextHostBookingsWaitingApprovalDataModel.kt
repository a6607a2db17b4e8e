/*
 * Builds a HostBookingsWaitingApprovalDataModel filled with random values. Any argument can be
 * given by name to override its default, so a caller sets only the fields that matter to it.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.core.ad.nextListId
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import kotlin.random.Random

fun Random.nextHostBookingsWaitingApprovalDataModel(
    listId: String = Random.nextListId(),
    title: String = nextAlphabeticalString(),
    nbBookings: Int = nextPositiveInt()
) = HostBookingsWaitingApprovalDataModel(
    listId = listId,
    title = title,
    nbBookings = nbBookings
)
