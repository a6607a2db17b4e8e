/*
 * Immutable action with one boolean, editPicture. Two instances are equal exactly when that
 * boolean matches, and hashCode is Boolean.hashCode of it, so true gives 1231 and false gives
 * 1237.
 */
package app.navigation6;

public final class ShowZalvaVikPictureEdition extends ShowAction {
    public final boolean editPicture;

    public ShowZalvaVikPictureEdition(boolean editPicture) {
        this.editPicture = editPicture;
    }

    public final boolean getEditPicture() {
        return this.editPicture;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowZalvaVikPictureEdition)) return false;
        ShowZalvaVikPictureEdition o = (ShowZalvaVikPictureEdition) other;
        return this.editPicture == o.editPicture;
    }

    public int hashCode() {
        return Boolean.hashCode(this.editPicture);
    }

    public String toString() {
        return "ShowZalvaVikPictureEdition(editPicture=" + this.editPicture + ")";
    }
}
