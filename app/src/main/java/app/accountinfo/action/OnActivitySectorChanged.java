/*
 * Form event carrying a selected sector id as an int, with the same number also boxed into
 * ValueEvent.value. Equality, hashing and toString use only sectorId.
 */
package app.accountinfo.action;


public final class OnActivitySectorChanged extends ValueEvent {
    public final int sectorId;

    public OnActivitySectorChanged(int sectorId) {
        // Passing the int to super boxes it as an Integer, so value and sectorId always hold the
        // same number.
        super(sectorId);
        this.sectorId = sectorId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnActivitySectorChanged)) return false;
        OnActivitySectorChanged other = (OnActivitySectorChanged) o;
        return sectorId == other.sectorId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(sectorId);
    }

    @Override
    public final String toString() {
        return "OnActivitySectorChanged(value=" + sectorId + ")";
    }
}
