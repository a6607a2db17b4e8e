/*
 * Offers an in-place int array reversal and a 32-bit mixing function over the shared
 * Blowfish.state S-boxes, whose additions wrap modulo 2^32.
 */
package atd.ay;

public final class AesHelper {
    public int valueA;
    public int valueB;
    public int valueC;

    public static void reverse(int[] d) {
        int len = d.length;
        int c;
        // An odd middle element stays put; an empty array is unchanged.
        for (int i = 0; i < len / 2; i++) {
            c = d[i];
            d[i] = d[d.length - i - 1];
            d[d.length - i - 1] = c;
        }
    }

    /* round function over the four S-boxes: ((S0 + S1) ^ S2) + S3 */
    public static int mixColumn(int g) {
        return ((Blowfish.state.sBoxes[0][(g >>> 24) & 0xff]
                + Blowfish.state.sBoxes[1][(g >>> 16) & 0xff])
                ^ Blowfish.state.sBoxes[2][(g >>> 8) & 0xff])
                + Blowfish.state.sBoxes[3][g & 0xff];
    }
}
