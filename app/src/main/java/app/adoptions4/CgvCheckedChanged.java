/*
 * An event carrying a single checked flag, with value equality: two instances are equal exactly
 * when their flags match.
 */
package app.adoptions4;


public final class CgvCheckedChanged extends CgvEvent {
    public final boolean isChecked;

    public CgvCheckedChanged(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CgvCheckedChanged)) {
            return false;
        }
        if (this.isChecked != ((CgvCheckedChanged) other).isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the codes Boolean.hashCode gives for true and false, so equal events
        // hash alike.
        return this.isChecked ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "DisplayCgvCheckedChanged(isChecked=" + this.isChecked + ")";
    }
}
