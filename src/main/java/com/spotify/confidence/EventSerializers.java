package com.spotify.confidence;

public final class EventSerializers {
  /**
   * One shared instance, since the class declares no state.
   */
  public static final EventSerializers instance = new EventSerializers();

  public final fg0.c_2 serializer() {
    return rj.a_2.c;
  }
}
