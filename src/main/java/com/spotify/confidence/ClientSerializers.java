package com.spotify.confidence;

public final class ClientSerializers {
  public final fg0.c_2 serializer() {
    // Returns NoneEventCreator.INSTANCE, the same field on every call.
    return NoneEventCreator.INSTANCE;
  }
}
