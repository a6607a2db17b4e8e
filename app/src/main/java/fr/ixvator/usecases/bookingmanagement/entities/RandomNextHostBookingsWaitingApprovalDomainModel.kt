/*
 * Builds a HostBookingsWaitingApprovalDomainModel with random values for tests, and any field can
 * be overridden by a named argument.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.ad.nextListId
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * listId defaults to Random.nextListId() on the default Random, not on the receiver, so a seeded
 * receiver does not make listId repeatable.
 */
@TestOnly
fun Random.nextHostBookingsWaitingApprovalDomainModel(
    listId: String = Random.nextListId(),
    title: String = nextAlphabeticalString(),
    nbBookings: Int = nextPositiveInt()
): HostBookingsWaitingApprovalDomainModel = HostBookingsWaitingApprovalDomainModel(
    listId = listId,
    title = title,
    nbBookings = nbBookings
)
