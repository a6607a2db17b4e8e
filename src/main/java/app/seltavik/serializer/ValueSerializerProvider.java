/*
 * Returns the shared IsFavoriteResponseSerializer.INSTANCE on every call.
 */
package app.seltavik.serializer;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerProvider
   {
   public final KSerializer serializer()
      {
      return IsFavoriteResponseSerializer.INSTANCE;
      }
   }
