/*
 * Returns the single ExtendedGarleVelItemResponseSerializer instance on every call to serializer.
 */
package garlevel.serializers;

import kotlinx.serialization.KSerializer;

public final class ListingSerializerCompanion {

   public final KSerializer serializer() {
      return ExtendedGarleVelItemResponseSerializer.INSTANCE;
   }
}
