/*
 * Holds shared icon values built from integer codes, a helper that appends a
 * PointerHoverIconModifierElement to a Modifier chain, and a raw id comparison.
 */
package pointer.input;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;

import androidx.compose.ui.Modifier;

public abstract class PointerIcons {

    /**
     * PointerHoverIconNode uses this value whenever applyIcon is given a null icon.
     */
    public static final DescriptionResponseSerializer defaultIcon = new DescriptionResponseSerializer(1000);

    public static final DescriptionResponseSerializer stylusIcon;

    static {
        new DescriptionResponseSerializer(1007);
        new DescriptionResponseSerializer(1008);
        stylusIcon = new DescriptionResponseSerializer(1002);
    }

    public static Modifier pointerHoverIcon(Modifier modifier2, DescriptionResponseSerializer descriptionResponseSerializer) {
        // then puts the new element after every modifier already in modifier2.
        return modifier2.then(new PointerHoverIconModifierElement(descriptionResponseSerializer));
    }

    public static final boolean equalIds(long j, long j1) {
        // Two ids are equal only when the two longs are identical.
        return j == j1;
    }
}
