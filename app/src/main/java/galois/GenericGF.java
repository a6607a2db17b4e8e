/*
 * Builds arithmetic tables for a binary Galois field from a primitive polynomial and exposes
 * preset fields. The constructor fills expTable by repeated doubling with reduction, then inverts
 * it into logTable; multiply and GenericGFPoly read both tables, so they are valid once
 * construction finishes.
 */
package galois;

/**
 * ガロア体 (Galois Field)
 */
public final class GenericGF {

    public static final GenericGF FIELD_4201 = new GenericGF(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1

    public static final GenericGF FIELD_1033 = new GenericGF(0x409, 1024, 1); // x^10 + x^3 + 1

    public static final GenericGF FIELD_67 = new GenericGF(0x43, 64, 1); // x^6 + x + 1

    public static final GenericGF FIELD_19 = new GenericGF(0x13, 16, 1); // x^4 + x + 1

    public static final GenericGF FIELD_285 = new GenericGF(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1

    /**
     * x^8 + x^5 + x^3 + x^2 + 1
     */
    public static final GenericGF FIELD_301 = new GenericGF(301, 256, 1);

    public final GenericGFPoly zero;
    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];
        // Doubling multiplies by the generator; when x reaches size it is reduced by XOR with the
        // primitive. For FIELD_19 (0x13, 16): 1, 2, 4, 8, then 16^0x13 masked to 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The loop stops at size-1 because the nonzero elements repeat with that period.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        this.zero = new GenericGFPoly(this, new int[]{0});
    }

    /**
     * Adds logarithms modulo size-1: in FIELD_19, 8*2 has logs 3+1=4 and expTable[4]=3. Zero has
     * no logarithm, so it is handled first.
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
