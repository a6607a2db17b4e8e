/*
 * Returns the shared InitRequestSerializer instance from serializer().
 */
package app.serialization.accounts;

import serial.Serializer;

public final class AccountTypeSerializers {
  public final Serializer serializer() {
    return InitRequestSerializer.INSTANCE;
  }
}
