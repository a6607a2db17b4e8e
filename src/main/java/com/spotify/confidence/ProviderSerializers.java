package com.spotify.confidence;

public final class ProviderSerializers {
  /**
   * Returns ProviderSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return ProviderSerializer.INSTANCE;
  }
}
