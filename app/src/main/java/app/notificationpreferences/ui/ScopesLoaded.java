/*
 * A ScopesResult variant that carries a list of scopes. Equality and hashing come from that list,
 * and toString wraps the list in a Loaded(scopes=...) text.
 */
package app.notificationpreferences.ui;

import app.dispatch.ParcelListReader;
import java.util.ArrayList;

public final class ScopesLoaded extends ScopesResult {
    public final ArrayList scopes;

    /**
     * Stores the caller's list directly, so later edits to that list change this object's equality
     * and hash.
     */
    public ScopesLoaded(ArrayList arrayList) {
        this.scopes = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScopesLoaded) && this.scopes.equals(((ScopesLoaded) obj).scopes);
        }
        return true;
    }

    public final int hashCode() {
        return this.scopes.hashCode();
    }

    public final String toString() {
        return ParcelListReader.format("Loaded(scopes=", ")", this.scopes);
    }
}
