/*
 * Abstract class whose only member is an empty public no-argument constructor.
 */
package app.ads6;

public abstract class MarkerBase {

    public MarkerBase() {
    }
}
