package com.spotify.confidence;

public final class TargetingSerializers {
  /**
   * Returns TargetingSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return TargetingSerializer.INSTANCE;
  }
}
