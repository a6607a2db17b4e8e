/*
 * Returns the shared TargetingSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class TargetingSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return TargetingSerializer.INSTANCE;
  }
}
