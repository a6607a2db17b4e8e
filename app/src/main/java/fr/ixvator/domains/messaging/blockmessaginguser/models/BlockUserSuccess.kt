package fr.ixvator.domains.messaging.blockmessaginguser.models

/**
 * Block user success.
 */
public object BlockUserSuccess
