/*
 * Returns the shared InitResponseSerializer instance from serializer().
 */
package app.serialization.accounts;

import serial.Serializer;

public final class AccountTypeCompanion {
  public final Serializer serializer() {
    return InitResponseSerializer.INSTANCE;
  }
}
