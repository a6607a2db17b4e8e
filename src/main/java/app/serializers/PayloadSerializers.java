package app.serializers;

public final class PayloadSerializers {
/**
 * Gives the shared singleton, so every call returns the same serializer.
 */
public final fg0.c_2 serializer(){return BririVexRecompose.INSTANCE;}
}
