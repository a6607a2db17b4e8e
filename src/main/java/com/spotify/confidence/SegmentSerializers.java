/*
 * Returns the shared SegmentSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class SegmentSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return SegmentSerializer.INSTANCE;
  }
}
