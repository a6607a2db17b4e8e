/*
 * Returns the shared SuggestedCriteriaResponseSerializer instance from serializer().
 */
package app.serialization.tags;

import serial.Serializer;

public final class TagSerializers {
  public final Serializer serializer() {
    return SuggestedCriteriaResponseSerializer.INSTANCE;
  }
}
