/*
 * Result of a block, unblock or blocked-state query for one user.
 */
package com.oblera.domain.messaging.repositories.model.dto

class BlockUserDTO(
        val blockedUserId: String?,
        val isBlockedUser: Boolean
)
