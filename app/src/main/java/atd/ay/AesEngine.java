/*
 * Builds the AES S-box, its inverse, the round constants and four inverse-MixColumns lookup tables
 * once in the static initializer. expandKey uses them to turn a 16-byte key into a decryption
 * schedule: it runs the forward expansion with rotateSubWord and RCON, then inverseMixColumns
 * reverses the round order and transforms the inner keys through the tables.
 */
package atd.ay;

public final class AesEngine {
    private static byte[] SBOX = new byte[256];
    static final byte[] INV_SBOX = new byte[256];
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];
    private static int[] RCON = new int[10];

    static {
        byte op;
        byte p = 1;
        byte q = 1;

        // p steps through every nonzero field element as powers of 3 while q tracks its inverse,
        // so each pass stores the affine image of p's inverse; the loop stops once p cycles back
        // to 1.
        do {
            /* multiply p by 3 */
            p = (byte) (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0));

            /* divide q by 3 (equals multiplication by 0xf6) */
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q ^= ((q & 0x80) != 0 ? 0x09 : 0);

            /* compute q's affine transformation */
            op = (byte) (0x63
                    ^ q
                    ^ (q << 1 | ((int) q & 0xff) >> 7)
                    ^ (q << 2 | ((int) q & 0xff) >> 6)
                    ^ (q << 3 | ((int) q & 0xff) >> 5)
                    ^ (q << 4 | ((int) q & 0xff) >> 4)
            );

            SBOX[p & 0xff] = op;

        } while ((p & 0xff) != 1);

        // Zero has no inverse and the loop never reaches it, so its entry is set directly.
        SBOX[0] = 0x63;

        /* create pre-computed tables for inv sub elements */
        for (int i = 0; i < 256; i++) {
            // Inverting through SBOX relies on it being a permutation of 0..255.
            int idx = SBOX[i] & 0xff;
            INV_SBOX[idx] = (byte) i;
            // Doubling in GF(2^8), reducing by 0x11b past one byte: 0x80 doubles to 0x100, and
            // 0x100 ^ 0x11b = 0x1b.
            int i2 = i << 1;
            i2 = (i2 < 0x100) ? i2 : ((i2 ^ 0x11b) & 0xff);
            int i4 = i2 << 1;
            i4 = (i4 < 0x100) ? i4 : ((i4 ^ 0x11b) & 0xff);
            int i8 = i4 << 1;
            i8 = (i8 < 0x100) ? i8 : ((i8 ^ 0x11b) & 0xff);
            int i9 = i8 ^ i;

            /* inverse MixColumns tables (coefficients 0e, 09, 0d, 0b), indexed by the S-box output */
            int op32 = (i2 ^ i4 ^ i8) << 24 | i9 << 16 | (i9 ^ i4) << 8 | (i9 ^ i2);
            // Storing at SBOX[i] means T0[SBOX[b]] gives the coefficients times b itself, which is
            // how inverseMixColumns applies them to raw key bytes.
            T0[idx] = op32;
            // Each next table is the previous word rotated right one byte.
            op32 = op32 >>> 8 | (op32 << 24);
            T1[idx] = op32;
            op32 = op32 >>> 8 | (op32 << 24);
            T2[idx] = op32;
            op32 = op32 >>> 8 | (op32 << 24);
            T3[idx] = op32;
        }

        /* calculate the round constants */
        RCON[0] = (int) 1 << 24;
        // Doubling with the same reduction gives 01, 02 ... 80, 1b, 36, kept in the top byte where
        // it meets a word's first byte.
        for (int i = 1, c = 1; i < 10; i++) {
            /* Calculate the next round constant  */
            c = c << 1;
            if (c >= 256) {
                c ^= 0x11b;
            }
            RCON[i] = c << 24;
        }
    }

    /* splits each byte of the word into four 2-bit values, lowest bits first */
    final static public byte[][] toBitPairs(int da) {
        // Example: a low byte of 0xE4 (binary 11100100) gives ret[0] = {0, 1, 2, 3}.
        byte[][] ret = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int b = da >>> (i << 3);
            byte b0 = (byte) (b & 0x03);
            byte b1 = (byte) ((b >> 2) & 0x03);
            byte b2 = (byte) ((b >> 4) & 0x03);
            byte b3 = (byte) ((b >> 6) & 0x03);
            ret[i] = new byte[]{b0, b1, b2, b3};
        }
        return ret;
    }

    /* expands a 128-bit key into the decryption key schedule */
    final static public int[] expandKey(byte[] cKey, int mRounds) {
        if (cKey.length != 16) {
            throw new IllegalArgumentException();
        }
        // mRounds must be 1 to 10: zero drives inverseMixColumns below index 0, and more than ten
        // overruns RCON.
        int rounds = mRounds;
        int forRounds = rounds + 1;
        int forRounds2 = forRounds * 4;
        int[] mWorkingKey = new int[forRounds2];
        int mOff = 0;
        for (int i = 0; i < 4; i++) {
            // The top byte needs no mask because shifting by 24 drops its sign-extended bits.
            mWorkingKey[i] = cKey[mOff] << 24
                    | ((cKey[mOff + 1] & 255) << 16)
                    | ((cKey[mOff + 2] & 255) << 8)
                    | (cKey[mOff + 3] & 255);
            mOff += 4;
        }
        // d counts words until the next rotate, substitute and round constant step, which lands on
        // every fourth word from t = 4.
        int t = 4;
        int d = 0;
        int rcon = 0;
        while (t < forRounds2) {
            int temp = mWorkingKey[t - 1];
            if (d == 0) {
                temp = rotateSubWord(temp) ^ RCON[rcon];
                rcon++;
                d = 4;
            }
            mWorkingKey[t] = mWorkingKey[t - 4] ^ temp;
            t++;
            d--;
        }
        if (cKey.length != 16) {
            throw new IllegalArgumentException();
        }
        return inverseMixColumns(mWorkingKey, rounds);
    }

    /* RotWord followed by SubWord */
    private static int rotateSubWord(int x) {
        // Example: 0xAABBCCDD becomes S(BB) S(CC) S(DD) S(AA).
        return ((SBOX[(x >>> 16) & 0xff] & 0xff) << 24)
                | ((SBOX[(x >>> 8) & 0xff] & 0xff) << 16)
                | ((SBOX[x & 0xff] & 0xff) << 8)
                | ((SBOX[(x >>> 24) & 0xff] & 0xff));
    }

    /* reverses the round key order and applies InvMixColumns to the inner round keys */
    private static int[] inverseMixColumns(int[] in, int rounds) {
        int[] result = new int[in.length];

        result[0] = in[rounds * 4];
        result[1] = in[(rounds * 4) + 1];
        result[2] = in[(rounds * 4) + 2];
        result[3] = in[(rounds * 4) + 3];

        int index = (rounds * 4) - 4;

        // Inner keys are read backward, e.g. rounds = 10 reads words 36 down to 4, leaving index
        // at 0.
        for (int i = 1; i < rounds; i++) {
            int i0 = in[index];
            result[i * 4] = T0[SBOX[i0 >>> 24] & 0xff] ^ T1[SBOX[(i0 >>> 16) & 0xff] & 0xff] ^ T2[SBOX[(i0 >>> 8) & 0xff] & 0xff] ^ T3[SBOX[i0 & 0xff] & 0xff];

            int i1 = in[index + 1];
            result[(i * 4) + 1] = T0[SBOX[i1 >>> 24] & 0xff] ^ T1[SBOX[(i1 >>> 16) & 0xff] & 0xff] ^ T2[SBOX[(i1 >>> 8) & 0xff] & 0xff] ^ T3[SBOX[i1 & 0xff] & 0xff];

            int i2 = in[index + 2];
            result[(i * 4) + 2] = T0[SBOX[i2 >>> 24] & 0xff] ^ T1[SBOX[(i2 >>> 16) & 0xff] & 0xff] ^ T2[SBOX[(i2 >>> 8) & 0xff] & 0xff] ^ T3[SBOX[i2 & 0xff] & 0xff];

            int i3 = in[index + 3];
            result[(i * 4) + 3] = T0[SBOX[i3 >>> 24] & 0xff] ^ T1[SBOX[(i3 >>> 16) & 0xff] & 0xff] ^ T2[SBOX[(i3 >>> 8) & 0xff] & 0xff] ^ T3[SBOX[i3 & 0xff] & 0xff];

            index -= 4;
        }

        // With index at 0, the original key words end the schedule untransformed.
        result[rounds * 4] = in[index];
        result[(rounds * 4) + 1] = in[index + 1];
        result[(rounds * 4) + 2] = in[index + 2];
        result[(rounds * 4) + 3] = in[index + 3];

        return result;
    }
}
