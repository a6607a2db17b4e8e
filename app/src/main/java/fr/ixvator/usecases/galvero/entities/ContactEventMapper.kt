/*
 * Maps any contact event to the repository's query.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

/**
 * Arguments are positional, so their order must match the ContactEventQuery constructor.
 */
fun ContactEvent.toContactEventQuery() =
    ContactEventQuery(listId, type, userId, referrerId, referrerType)
