/*
 * Value holder for three colors stored as longs (standard, disabled and selected), with equality,
 * hashing and text built field by field through ColorValue and shared helpers.
 */
package app.meldevik.shapes;

import app.format.StringFormatter;
import app.graphics.ColorValue;
import app.parcel5.ObjectUtils;
import app.strings.HashCombiner;

public final class MeldeVikDayColorsSet {
    public final long standard;
    public final long disabled;
    public final long selected;

    public MeldeVikDayColorsSet(long standard, long disabled, long selected) {
        this.standard = standard;
        this.disabled = disabled;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MeldeVikDayColorsSet) {
            MeldeVikDayColorsSet meldeVikDayColorsSet = (MeldeVikDayColorsSet) obj;
            // All three colors must match under ColorValue.areEqual.
            if (ColorValue.areEqual(this.standard, meldeVikDayColorsSet.standard) && ColorValue.areEqual(this.disabled, meldeVikDayColorsSet.disabled) && ColorValue.areEqual(this.selected, meldeVikDayColorsSet.selected)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.initMarker;
        // Standard's hash times 31 is combined with disabled through ObjectUtils.hashLong, and
        // then selected's hash is added, in the same order that equals checks.
        return Long.hashCode(this.selected) + ObjectUtils.hashLong(Long.hashCode(this.standard) * 31, 31, this.disabled);
    }

    @Override
    public final String toString() {
        String standardText = ColorValue.toDisplayString(this.standard);
        String disabledText = ColorValue.toDisplayString(this.disabled);
        String selectedText = ColorValue.toDisplayString(this.selected);
        // Labels and values are passed in field order, and appendAndFinish ends the text with the
        // selected value and the closing parenthesis.
        return HashCombiner.appendAndFinish(StringFormatter.startBuilder("MeldeVikDayColorsSet(standard=", standardText, ", disabled=", disabledText, ", selected="), selectedText, ")");
    }
}
