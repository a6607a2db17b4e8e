/*
 * Stateless singleton Function0, shared through INSTANCE, that returns null on every invoke.
 */
package app.ads.nativead;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
