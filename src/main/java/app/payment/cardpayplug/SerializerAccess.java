/*
 * Returns the shared CardPayPlugFormDataSerializer instance as a KSerializer.
 */
package app.payment.cardpayplug;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
  public final KSerializer serializer() {
    return CardPayPlugFormDataSerializer.INSTANCE;
  }
}
