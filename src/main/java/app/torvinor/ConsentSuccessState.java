package app.torviNor;


/**
 * Success state; equality and hash depend only on isChecked.
 */
public final class ConsentSuccessState extends ConsentState {

    public final boolean isChecked;

    public ConsentSuccessState(boolean isChecked) {

        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object object) {
        // The identity check comes first; other instances compare by type and isChecked.
        if (this != object) {

            if (!(object instanceof ConsentSuccessState)) {
                return false;
            } else {
                ConsentSuccessState that = (ConsentSuccessState) object;
                return this.isChecked == that.isChecked;
            }

        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        boolean isChecked = this.isChecked;
        // Produces text such as "Success(isChecked=true)".
        String result = "Success(isChecked=" + isChecked + ")";
        return result;
    }
}
