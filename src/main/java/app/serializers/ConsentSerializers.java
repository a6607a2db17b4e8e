/*
 * Supplies DescriptionResponseSerializer.INSTANCE as the KSerializer for consent payloads.
 */
package app.serializers;

public final class ConsentSerializers {
public final kotlinx.serialization.KSerializer serializer(){return DescriptionResponseSerializer.INSTANCE;}
}
