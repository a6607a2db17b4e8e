/*
 * Exposes one static array of twelve int constants under the name attrs.
 */
package app.styles;

public abstract class StyleableAttrs {
    public static final int[] attrs = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f040239, 0x7f04023a, 0x7f04023b,
            0x7f04023c, 0x7f04023d, 0x7f0402fd, 0x7f040478, 0x7f0404d0, 0x7f0404e3
    };
}
