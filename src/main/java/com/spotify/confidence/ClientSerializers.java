/*
 * Returns the NoneEventCreator singleton, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class ClientSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return NoneEventCreator.INSTANCE;
  }
}
