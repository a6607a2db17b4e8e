/*
 * Wraps one int index in an immutable object, fixed once at construction.
 */
package app.savedsearch.creation;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
