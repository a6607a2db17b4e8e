/*
 * Holds a Factory together with an int index, both fixed once the object is constructed.
 */
package app.di2;

import app.inject.Factory;

public final class IndexedSource {
    public final Factory source;
    public final int index;

    public IndexedSource(
            Factory source,
            int index
    ) {
        this.source = source;
        this.index = index;
    }
}
