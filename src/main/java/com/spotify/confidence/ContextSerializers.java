/*
 * Returns EngineEventSerializer's shared instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class ContextSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return EngineEventSerializer.INSTANCE;
  }
}
