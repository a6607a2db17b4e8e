/*
 * Supplies one shared CreationExtras that holds nothing, since get returns null for every key.
 */
package app.viewmodel4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras empty = new EmptyCreationExtras();

    @Override // androidx.lifecycle.viewmodel.CreationExtras
    public final Object get(Key key) {
        return null;
    }
}
