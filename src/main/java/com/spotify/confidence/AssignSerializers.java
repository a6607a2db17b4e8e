package com.spotify.confidence;

public final class AssignSerializers {

  /**
   * Returns AssignSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return AssignSerializer.INSTANCE;
  }
}
