/*
 * Returns the shared ExposureSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class ExposureSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return ExposureSerializer.INSTANCE;
  }
}
