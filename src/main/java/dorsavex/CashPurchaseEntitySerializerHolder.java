/*
 * serializer returns the CashPurchaseEntitySerializer instance, imported from a separate entities
 * package, on each call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

import com.fenlelia.repository.dorsavex.entities.CashPurchaseEntitySerializer;

public final class CashPurchaseEntitySerializerHolder {
    public final TypeSerializer serializer() {
        return CashPurchaseEntitySerializer.INSTANCE;
    }
}
