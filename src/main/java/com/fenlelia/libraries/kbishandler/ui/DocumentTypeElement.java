/*
 * Value object pairing a picker action, an icon and a text resource id. Equality and hashing both
 * cover all three fields, and toString lists them in declaration order.
 */
package com.fenlelia.libraries.kbishandler.ui;

import helpers.HashCombiner;
import icons.BookingAttendeesModel;

public final class DocumentTypeElement {

    public final KbisPickerAction action;
    public final BookingAttendeesModel icon;
    public final int textId;

    public DocumentTypeElement(KbisPickerAction kbisPickerAction, BookingAttendeesModel bookingAttendeesModel, int textId) {
        this.action = kbisPickerAction;
        this.icon = bookingAttendeesModel;
        this.textId = textId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or foreign-type argument fails the instanceof test and yields false. A null
        // action or icon on this side would throw instead.
        return (obj instanceof DocumentTypeElement) && this.action.equals(((DocumentTypeElement) obj).action) && this.icon.equals(((DocumentTypeElement) obj).icon) && this.textId == ((DocumentTypeElement) obj).textId;
    }

    @Override
    public final int hashCode() {
        // The hash is built from action's hash, icon.value and textId, while equals uses
        // icon.equals. Icons that compare equal must therefore share a value, so that equal
        // elements hash alike.
        return Integer.hashCode(this.textId) + androidx.camera.core.impl.c_2.c(this.icon.value, this.action.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentTypeElement(action=");
        sb.append(this.action);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", textId=");
        // The helper receives textId, the closing parenthesis and the builder, and returns the
        // finished string.
        return HashCombiner.appendAndClose(this.textId, ")", sb);
    }
}
