/*
 * Maps AttributeKind ordinals to case numbers for switch use: SIZE gets 1 and every other kind
 * keeps 0.
 */
package app.sizing;

import app.attributes.AttributeKind;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$app$attributes$AttributeKind;

    static {
        int[] map = new int[AttributeKind.values().length];
        try {
            map[AttributeKind.SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$attributes$AttributeKind = map;
    }
}
