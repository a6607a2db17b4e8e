/*
 * Returns the shared ExtendedGarleVelItemBodySerializer instance as this type's serializer.
 */
package garlevel.serializers;

import kotlinx.serialization.KSerializer;

public final class AdSerializerCompanion {

   public final KSerializer serializer() {
      return ExtendedGarleVelItemBodySerializer.INSTANCE;
   }
}
