package fr.ixvator.domain.messaging.model.rtm

/**
 * Base class for all messages exchanged with RTM.
 */
interface RtmMessage
