/*
 * Returns the shared FlagSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class FlagSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return FlagSerializer.INSTANCE;
  }
}
