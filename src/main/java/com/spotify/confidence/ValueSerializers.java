/*
 * Returns the shared ValueSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class ValueSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return ValueSerializer.INSTANCE;
  }
}
