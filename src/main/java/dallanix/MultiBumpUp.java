/*
 * Action carrying a list of ids. It equals another MultiBumpUp exactly when the lists are equal,
 * and uses the list's hash as its own.
 */
package dallanix;

import java.util.ArrayList;

import format.ToStrings;

public final class MultiBumpUp implements ObraRexAction {

    public final ArrayList listIds;

    public MultiBumpUp(ArrayList listIds) {
        // The list is kept, not copied, so later changes to it change equality and hash.
        this.listIds = listIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MultiBumpUp) && this.listIds.equals(((MultiBumpUp) obj).listIds);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.listIds.hashCode();
    }

    @Override
    public final String toString() {
        return ToStrings.wrap("MultiBumpUp(listIds=", ")", this.listIds);
    }
}
