package app.wellaDor;

import fg0.KSerializer;

public final class CallByPhoneNumberResponseCompanion {
    public final KSerializer serializer() {
        return CallByPhoneNumberResponseSerializer.INSTANCE;
    }
}
