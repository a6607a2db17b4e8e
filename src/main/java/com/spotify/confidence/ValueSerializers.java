package com.spotify.confidence;

public final class ValueSerializers {
  /**
   * Returns ValueSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return ValueSerializer.INSTANCE;
  }
}
