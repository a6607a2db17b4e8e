/*
 * Returns the shared WireSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class WireSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return WireSerializer.INSTANCE;
  }
}
