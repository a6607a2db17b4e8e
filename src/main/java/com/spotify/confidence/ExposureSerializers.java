package com.spotify.confidence;

public final class ExposureSerializers {
  /**
   * Returns ExposureSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return ExposureSerializer.INSTANCE;
  }
}
