package fr.ixvator.repositories.syvenix.entities.norrotra

import fg0.h_2
import fg0.i_2

/**
 * Serialized with the key list_id; the id is a Long, so it can't be null.
 */
@i_2
data class SyveNixRequest(
    @h_2("list_id") val listId: Long
)
