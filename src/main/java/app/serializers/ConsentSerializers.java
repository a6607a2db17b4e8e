package app.serializers;

public final class ConsentSerializers {
/**
 * Gives the shared singleton, so every call returns the same serializer.
 */
public final fg0.c_2 serializer(){return DescriptionResponseSerializer.INSTANCE;}
}
