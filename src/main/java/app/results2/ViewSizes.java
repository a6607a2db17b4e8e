/*
 * Holds float size constants and a table of sixteen gradient stops, each pairing an offset
 * fraction with a colour. The offsets rise from 0.0 to 1.0 with uneven gaps. The gaps narrow from
 * 0.091 at the start to 0.055 between 0.555 and 0.61, then widen again to 0.078 before 1.0, so the
 * stops sit closest together around the middle.
 */
package app.results2;

import lang.Pair;

import graphics.Color;
import graphics.ColorKt;

public abstract class ViewSizes {
    /**
     * These values carry no unit in this class. Sorted by size they run Small 40, Medium 142,
     * Large 200, Wide 273, which differs from the order they are declared in.
     */
    public static final float Small = 40;
    public static final float Large = 200;
    public static final float Medium = 142;
    public static final float Wide = 273;

    // Black gradient stops: offset fraction paired with a colour of rising alpha.
    public static final Pair[] GradientStops = {
        new Pair(0.0F, new Color(ColorKt.Color(0))),
        new Pair(0.091F, new Color(ColorKt.Color(268435456))),
        new Pair(0.173F, new Color(ColorKt.Color(520093696))),
        new Pair(0.249F, new Color(ColorKt.Color(754974720))),
        new Pair(0.317F, new Color(ColorKt.Color(989855744))),
        new Pair(0.381F, new Color(ColorKt.Color(1224736768))),
        new Pair(0.441F, new Color(ColorKt.Color(1459617792))),
        new Pair(0.499F, new Color(ColorKt.Color(1694498816))),
        new Pair(0.555F, new Color(ColorKt.Color(1946157056))),
        new Pair(0.61F, new Color(ColorKt.Color(2214592512L))),
        new Pair(0.666F, new Color(ColorKt.Color(2483027968L))),
        new Pair(0.724F, new Color(ColorKt.Color(2785017856L))),
        new Pair(0.786F, new Color(ColorKt.Color(3103784960L))),
        new Pair(0.851F, new Color(ColorKt.Color(3456106496L))),
        new Pair(0.922F, new Color(ColorKt.Color(3858759680L))),
        new Pair(1.0F, new Color(ColorKt.Color(4278190080L)))
    };
}
