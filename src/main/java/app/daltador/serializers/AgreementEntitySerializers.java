/*
 * Exposes DaltaDorEntitySerializer.INSTANCE through a serializer() method, returning that existing
 * object rather than building a serializer.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.daltador.entity.DaltaDorEntitySerializer;

public final class AgreementEntitySerializers {
    public final KSerializer serializer() {
        return DaltaDorEntitySerializer.INSTANCE;
    }
}
