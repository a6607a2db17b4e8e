/*
 * Reads the serializer from Notification.MessageType's cached delegate, cast to KSerializer.
 */
package fr.ixvator.libraries.messagingcore;

import serialization.KSerializer;

public final class MessageTypeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) Notification.MessageType.$cachedSerializer$delegate.getValue();
    }
}
