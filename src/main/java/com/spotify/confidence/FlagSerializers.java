package com.spotify.confidence;

public final class FlagSerializers {
  /**
   * Returns FlagSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return FlagSerializer.INSTANCE;
  }
}
