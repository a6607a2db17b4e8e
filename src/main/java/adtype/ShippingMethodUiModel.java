/*
 * Value object with three final fields: an int label, an icon and a color packed in a long.
 * Equality and hashing use all three fields. toString prints the color through ColorValue's
 * formatter rather than as a raw number.
 */
package adtype;

import app.format.HashCombiner;

import app.graphics.ColorValue;

import app.icons.BookingAttendeesModel;

public final class ShippingMethodUiModel {
    public final long color;
    public final BookingAttendeesModel icon;
    public final int label;

    public ShippingMethodUiModel(int label, BookingAttendeesModel bookingAttendeesModel, long color) {
        this.label = label;
        this.icon = bookingAttendeesModel;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShippingMethodUiModel) {
            ShippingMethodUiModel shippingMethodUiModel = (ShippingMethodUiModel) obj;
            // Colors are compared with ColorValue.areEqual, not with ==; a null icon throws
            // NullPointerException here.
            if (this.label == shippingMethodUiModel.label && this.icon.equals(shippingMethodUiModel.icon) && ColorValue.areEqual(this.color, shippingMethodUiModel.color)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the label's hash by 31 and passes it, with icon.value and 31, to a helper;
        // the color's Long.hashCode is then added to that result.
        int m = androidx.camera.core.impl.c_2.c(this.icon.value, Integer.hashCode(this.label) * 31, 31);
        int i = ColorValue.stable;
        return Long.hashCode(this.color) + m;
    }

    @Override
    public final String toString() {
        // The color is formatted by ColorValue, not printed as the raw long.
        String formattedColor = ColorValue.format(this.color);
        StringBuilder sb = new StringBuilder("ShippingMethodUIModel(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", color=");
        return HashCombiner.appendEnd(sb, formattedColor, ")");
    }
}
