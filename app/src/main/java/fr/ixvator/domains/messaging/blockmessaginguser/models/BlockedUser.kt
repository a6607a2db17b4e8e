/*
 * Pairs an optional blocked user id with a blocked flag.
 */
package fr.ixvator.domains.messaging.blockmessaginguser.models

public data class BlockedUser(val blockedUserId: String?, val isBlockedUser: Boolean)
