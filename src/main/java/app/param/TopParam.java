package app.param;

import strings.HashCombiner;
import androidx.camera.core.impl.c_2;
import booking.BookingAttendeesModel;

/**
 * Value holding an illustration, label and description; all three must be non-null since equals
 * and hashCode dereference them.
 */
public final class TopParam {
	public final BookingAttendeesModel illustration;

	public final String label;

	public final String contentDescription;

	public TopParam(BookingAttendeesModel illustration, String label, String contentDescription) {
        this.illustration = illustration;
        this.label = label;
        this.contentDescription = contentDescription;
    }

	public boolean equals(Object obj) {
		if (this != obj) {
            if (obj instanceof TopParam) {
                TopParam topBanner = (TopParam) obj;
                if (this.illustration.equals(topBanner.illustration) && this.label.equals(topBanner.label) && this.contentDescription.equals(topBanner.contentDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

	public int hashCode() {
		// Combines the illustration value, then the label, then adds the description hash, each
		// step multiplied by 31.
		return this.contentDescription.hashCode() + c_2.e(Integer.hashCode(this.illustration.value) * 31, 31, this.label);
	}

	public String toString() {
		return HashCombiner.wrapBuilder(new StringBuilder("TopParam(illustration=").append(this.illustration).append(", label=").append(this.label).append(", contentDescription="), this.contentDescription, ")");
	}
}
