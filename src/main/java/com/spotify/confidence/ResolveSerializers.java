package com.spotify.confidence;

public final class ResolveSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    // Returns ResolveSerializer.INSTANCE; no new serializer per call.
    return ResolveSerializer.INSTANCE;
  }
}
