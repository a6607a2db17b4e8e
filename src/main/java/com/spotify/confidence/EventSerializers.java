/*
 * Keeps a shared instance, and its serializer() returns the static field c of rj.a_2 as a
 * KSerializer.
 */
package com.spotify.confidence;

public final class EventSerializers {
  public static final EventSerializers instance = new EventSerializers();

  public final kotlinx.serialization.KSerializer serializer() {
    return rj.a_2.c;
  }
}
