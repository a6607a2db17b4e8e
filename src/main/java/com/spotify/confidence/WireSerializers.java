package com.spotify.confidence;

public final class WireSerializers {
  /**
   * Returns WireSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return WireSerializer.INSTANCE;
  }
}
