/*
 * Form event carrying a birth date as a long, also kept boxed in ValueEvent.value. Equality and
 * hashing compare only that long.
 */
package app.accountinfo.action;


public final class OnBirthDateChanged extends ValueEvent {
    public final long birthDate;

    public OnBirthDateChanged(long birthDate) {
        super(birthDate);
        this.birthDate = birthDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnBirthDateChanged)) return false;
        OnBirthDateChanged other = (OnBirthDateChanged) o;
        return birthDate == other.birthDate;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR, so equal dates give
        // equal hashes.
        return Long.hashCode(birthDate);
    }

    @Override
    public final String toString() {
        return "OnBirthDateChanged(value=" + birthDate + ")";
    }
}
