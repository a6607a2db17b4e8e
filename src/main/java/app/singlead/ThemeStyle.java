/*
 * Two shared ThemeStyle instances, COMPACT with the flag false and WIDE with it true, each passing
 * two ints to ThemeStyleBase.
 */
package app.singlead;

public final class ThemeStyle extends ThemeStyleBase {

    public static final ThemeStyle COMPACT = new ThemeStyle(2132083838, 2132083839, false);

    public static final ThemeStyle WIDE = new ThemeStyle(2132084883, 2132084882, true);

    public ThemeStyle(int i, int i2, boolean z) {
        super(i, i2, z);
    }
}
