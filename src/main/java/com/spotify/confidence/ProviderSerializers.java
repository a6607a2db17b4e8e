/*
 * Returns the shared ProviderSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class ProviderSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return ProviderSerializer.INSTANCE;
  }
}
