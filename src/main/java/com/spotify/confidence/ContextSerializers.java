package com.spotify.confidence;

public final class ContextSerializers {
  /**
   * Every call returns the same EngineEventSerializer.INSTANCE field.
   */
  public final fg0.c_2 serializer() {
    return EngineEventSerializer.INSTANCE;
  }
}
