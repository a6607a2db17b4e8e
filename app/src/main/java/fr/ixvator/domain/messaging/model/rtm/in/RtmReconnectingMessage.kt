/*
 * RtmMessage marker with no fields; receivers can only tell it apart by type.
 */
package fr.ixvator.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmReconnectingMessage : RtmMessage
