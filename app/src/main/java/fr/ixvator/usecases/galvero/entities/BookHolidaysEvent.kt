/*
 * Contact event whose query type is always BOOK_HOLIDAYS, passed to the sealed base by its
 * constructor.
 */
package fr.ixvator.usecases.galvero.entities

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

data class BookHolidaysEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?
) : ContactEvent(ContactEventQuery.Type.BOOK_HOLIDAYS)
