/*
 * Creates a new, empty array sized to the held flow array on each invoke: a FormViewModel array
 * for arms 0 and 1, and an Object array for any other arm.
 */
package account.menu;

import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {

    public final int armId;

    public final Qf0.i_2[] flows;

    public ArrayFactory(Qf0.i_2[] flows, int armId) {
        this.armId = armId;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        switch (armId) {
            case 0:
                return new FormViewModel[flows.length];
            case 1:
                return new FormViewModel[flows.length];
            default:
                return new Object[flows.length];
        }
    }
}
