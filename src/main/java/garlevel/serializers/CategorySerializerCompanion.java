/*
 * Returns the single UserExtendedGarleVelItemResponseSerializer instance on every call to
 * serializer.
 */
package garlevel.serializers;

import kotlinx.serialization.KSerializer;

public final class CategorySerializerCompanion {

   public final KSerializer serializer() {
      return UserExtendedGarleVelItemResponseSerializer.INSTANCE;
   }
}
