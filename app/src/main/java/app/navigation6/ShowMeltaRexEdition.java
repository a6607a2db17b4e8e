/*
 * Immutable action with one boolean, iduSection. Two instances are equal exactly when that boolean
 * matches, and hashCode is Boolean.hashCode of it: 1231 for true and 1237 for false.
 */
package app.navigation6;

public final class ShowMeltaRexEdition extends ShowAction {
    public final boolean iduSection;

    public ShowMeltaRexEdition(boolean iduSection) {
        this.iduSection = iduSection;
    }

    public final boolean getIduSection() {
        return this.iduSection;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowMeltaRexEdition)) return false;
        ShowMeltaRexEdition o = (ShowMeltaRexEdition) other;
        return this.iduSection == o.iduSection;
    }

    public int hashCode() {
        return Boolean.hashCode(this.iduSection);
    }

    public String toString() {
        return "ShowMeltaRexEdition(iduSection=" + this.iduSection + ")";
    }
}
