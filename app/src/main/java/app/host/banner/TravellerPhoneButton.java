/*
 * Immutable value holder for a button's label, icon, enabled flag and action, with value-based
 * equals, hashCode and toString over all four fields.
 */
package app.host.banner;

import fr.ixvator.common.android.TextResource;
import com.fenlelia.spark.icons.SparkIcon;

public final class TravellerPhoneButton {
    public final ActionMarker action;
    public final SparkIcon.DrawableRes icon;
    public final boolean isEnabled;
    public final TextResource text;

    public TravellerPhoneButton(TextResource text, SparkIcon.DrawableRes icon, boolean isEnabled, ActionMarker action) {
        this.text = text;
        this.icon = icon;
        this.isEnabled = isEnabled;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravellerPhoneButton)) {
            return false;
        }
        TravellerPhoneButton travellerPhoneButton = (TravellerPhoneButton) obj;
        // Every field is dereferenced, so text, icon and action must be non-null for equals and
        // hashCode to work.
        return this.text.equals(travellerPhoneButton.text) && this.icon.equals(travellerPhoneButton.icon) && this.isEnabled == travellerPhoneButton.isEnabled && this.action.equals(travellerPhoneButton.action);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31, e.g. text 1, drawable id 2, enabled true (1231)
        // and action 3 give ((1*31+2)*31+1231)*31+3 = 69877; the icon contributes its drawable id,
        // not its own hashCode.
        return this.action.hashCode() + ((this.text.hashCode() * 31 + Integer.hashCode(this.icon.getDrawableId())) * 31 + Boolean.hashCode(this.isEnabled)) * 31;
    }

    @Override
    public final String toString() {
        return "TravellerPhoneButton(text=" + this.text + ", icon=" + this.icon + ", isEnabled=" + this.isEnabled + ", action=" + this.action + ")";
    }
}
