/*
 * Function0 that forwards to owner. Mode 0 returns owner.j(), and any other mode returns
 * owner.d.c(); the mode is fixed at construction.
 */
package app.alritor;

import kotlin.jvm.functions.Function0;
import q0.d_2;

public final class DelegatingSupplier implements Function0 {
    public final int mode;
    public final d_2 owner;

    public DelegatingSupplier(d_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.owner.j();
            default:
                return this.owner.d.c();
        }
    }
}
