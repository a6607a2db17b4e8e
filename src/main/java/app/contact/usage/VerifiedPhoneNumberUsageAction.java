/*
 * Value object made of an icon model and two int resource ids. equals, hashCode and toString each
 * cover all three fields, so two instances built from equal parts compare equal.
 */
package app.contact.usage;

import Bg.A_2;

import androidx.camera.core.impl.c_2;

import kb.BookingAttendeesModel;

public final class VerifiedPhoneNumberUsageAction {
    public final BookingAttendeesModel icon;
    public final int iconResContentDescriptionId;
    public final int textResId;

    public VerifiedPhoneNumberUsageAction(BookingAttendeesModel icon, int textResId, int iconResContentDescriptionId) {
        this.icon = icon;
        this.textResId = textResId;
        this.iconResContentDescriptionId = iconResContentDescriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedPhoneNumberUsageAction)) {
            return false;
        }
        VerifiedPhoneNumberUsageAction other = (VerifiedPhoneNumberUsageAction) obj;
        // Two actions are equal only if their icon models are equal and both resource ids match
        // exactly.
        return this.icon.equals(other.icon) && this.textResId == other.textResId && this.iconResContentDescriptionId == other.iconResContentDescriptionId;
    }

    @Override
    public final int hashCode() {
        // From the icon, only its id enters the hash. Icons that compare equal must therefore
        // share an id, or equal actions would hash differently and break hash-based collections.
        return Integer.hashCode(this.iconResContentDescriptionId) + c_2.c(this.textResId, Integer.hashCode(this.icon.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifiedPhoneNumberUsageAction(icon=");
        sb.append(this.icon);
        sb.append(", textResId=");
        sb.append(this.textResId);
        sb.append(", iconResContentDescriptionId=");
        return A_2.j(this.iconResContentDescriptionId, ")", sb);
    }
}
