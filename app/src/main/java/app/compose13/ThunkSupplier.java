/*
 * Wraps a List as a no-argument Kotlin function whose invoke returns that same list; kind picks a
 * switch branch, but every branch returns f$0.
 */
package app.compose13;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ThunkSupplier implements Function0 {
    public final int kind;
    public final List f$0;

    public ThunkSupplier(int kind, List list) {
        this.kind = kind;
        this.f$0 = list;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.f$0;
            default:
                return this.f$0;
        }
    }
}
