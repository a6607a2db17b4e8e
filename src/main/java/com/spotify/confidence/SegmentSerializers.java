package com.spotify.confidence;

public final class SegmentSerializers {
  /**
   * Returns SegmentSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return SegmentSerializer.INSTANCE;
  }
}
