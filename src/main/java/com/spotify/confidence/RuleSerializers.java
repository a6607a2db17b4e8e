/*
 * Returns the shared RuleSerializer instance, typed as a kotlinx KSerializer.
 */
package com.spotify.confidence;

public final class RuleSerializers {
  public final kotlinx.serialization.KSerializer serializer() {
    return RuleSerializer.INSTANCE;
  }
}
