/*
 * One-argument function whose kind chooses between two calls on the stored T1.c_2 value: kind 0
 * ignores its Integer and returns the negation of O(40); any other kind passes the Float and a
 * fixed constant to Oy.k_2.r and returns Q of that result.
 */
package billing.address;

public final class OffsetFloatInvoker implements he0.k_2 {
    public final int kind;
    public final T1.c_2 density;

    public OffsetFloatInvoker(int kind, T1.c_2 density) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                return -this.density.O(40);
            default:
                long packed = Oy.k_2.r((Float) obj, 4294967296L);
                return this.density.Q(packed);
        }
    }
}
