package garlevel.serializers;

import app.serialization.KSerializer;

/**
 * Returns the single shared serializer for item bodies.
 */
public final class AdSerializerCompanion {

   public final KSerializer serializer() {
      return ExtendedGarleVelItemBodySerializer.INSTANCE;
   }
}
