package com.spotify.confidence;

public final class RuleSerializers {
  /**
   * Returns RuleSerializer.INSTANCE; no new serializer per call.
   */
  public final fg0.c_2 serializer() {
    return RuleSerializer.INSTANCE;
  }
}
