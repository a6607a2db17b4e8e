/*
 * Returns the shared FavoriteRequestSerializer.INSTANCE on every call.
 */
package app.seltavik.serializer;

import kotlinx.serialization.KSerializer;

public final class KeySerializerProvider
   {
   public final KSerializer serializer()
      {
      return FavoriteRequestSerializer.INSTANCE;
      }
   }
