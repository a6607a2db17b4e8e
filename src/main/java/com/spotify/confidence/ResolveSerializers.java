package com.spotify.confidence;

public final class ResolveSerializers {
  public final fg0.c_2 serializer() {
    // Returns ResolveSerializer.INSTANCE; no new serializer per call.
    return ResolveSerializer.INSTANCE;
  }
}
