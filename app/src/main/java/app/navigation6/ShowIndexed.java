/*
 * Carries one int index; equality stays Object's identity comparison.
 */
package app.navigation6;

public final class ShowIndexed extends ShowAction {
    public final int index;

    public ShowIndexed(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
