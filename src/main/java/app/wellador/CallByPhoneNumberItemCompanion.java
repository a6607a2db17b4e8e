package app.wellaDor;

import fg0.KSerializer;

public final class CallByPhoneNumberItemCompanion {
    public final KSerializer serializer() {
        return CallByPhoneNumberItemSerializer.INSTANCE;
    }
}
