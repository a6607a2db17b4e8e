/*
 * Returns the shared AssignSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class AssignSerializers {

  public final kotlinx.serialization.KSerializer serializer() {
    return AssignSerializer.INSTANCE;
  }
}
