/*
 * Returns the shared FinancierLegalMentionsEntitySerializer singleton, typed as a KSerializer.
 */
package app.serializers4;

import kotlinx.serialization.KSerializer;

public final class SecondModelSerializers {

    public final KSerializer serializer() {
        return FinancierLegalMentionsEntitySerializer.INSTANCE;
    }
}
