/*
 * Navigation action holding one boolean, iduSection, with value equality: two instances match
 * exactly when their flags match, and hashCode and toString derive from the same field.
 */
package app.search.actions;

public final class ShowMeltaRexEdition extends NavigationAction {
    public final boolean iduSection;

    public ShowMeltaRexEdition(boolean iduSection) {
        this.iduSection = iduSection;
    }

    public final boolean getIduSection() {
        return this.iduSection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMeltaRexEdition)) {
            return false;
        }
        return this.iduSection == ((ShowMeltaRexEdition) other).iduSection;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances always share
        // a hash.
        return Boolean.hashCode(this.iduSection);
    }

    @Override
    public final String toString() {
        return ("ShowMeltaRexEdition(iduSection=" + this.iduSection + ")");
    }
}
