/*
 * Supplies the owner's anonymous id synchronously as the listener result. It reads
 * anonymousIdProvider.getId() and substitutes an empty string when that returns null.
 */
package app.banner4;

import app.config.Listener;
import kotlin.coroutines.Continuation;

public final class LabelMapper implements Listener {
    public final OptimizelyConsentManager this$0;

    public LabelMapper(OptimizelyConsentManager optimizelyConsentManager) {
        this.this$0 = optimizelyConsentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        String id = this.this$0.anonymousIdProvider.getId();
        return id == null ? "" : id;
    }
}
