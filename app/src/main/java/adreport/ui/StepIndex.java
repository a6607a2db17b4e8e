/*
 * Abstract holder of one immutable int position, set by each subclass constructor.
 */
package adreport.ui;

public abstract class StepIndex {
    public final int value;

    public StepIndex(int value) {
        this.value = value;
    }
}
