/*
 * Contact action that asks for a snackbar, carrying only whether the outcome succeeded; equality
 * and hash follow that flag.
 */
package app.telmerex.state;

public final class ShowSnackbar implements RealEstateContactAction {
    public final boolean isSuccess;

    public ShowSnackbar(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once; otherwise both the type and the flag must
        // match, so ShowSnackbar(true) never equals ShowSnackbar(false).
        if (this != obj) {
            return (obj instanceof ShowSnackbar) && this.isSuccess == ((ShowSnackbar) obj).isSuccess;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    @Override
    public final String toString() {
        return ("ShowSnackbar(isSuccess=" + this.isSuccess + ")");
    }
}
