/*
 * Navigation action holding one boolean, editPicture, compared by value: equals checks the type
 * and then the flag, and hashCode and toString come from the same field, which keeps the three
 * consistent.
 */
package app.search.actions;

public final class ShowZalvaVikEdition extends NavigationAction {
    public final boolean editPicture;

    public ShowZalvaVikEdition(boolean editPicture) {
        this.editPicture = editPicture;
    }

    public final boolean getEditPicture() {
        return this.editPicture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowZalvaVikEdition)) {
            return false;
        }
        return this.editPicture == ((ShowZalvaVikEdition) other).editPicture;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.editPicture);
    }

    @Override
    public final String toString() {
        // With editPicture true this yields ShowZalvaVikEdition(editPicture=true).
        return ("ShowZalvaVikEdition(editPicture=" + this.editPicture + ")");
    }
}
