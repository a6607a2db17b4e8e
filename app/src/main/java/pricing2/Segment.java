/*
 * Start and end adjusters for one axis value; PriceCurve leaves either null when a curve lacks it.
 */
package pricing2;

public final class Segment {
    public final Adjuster start;
    public final Adjuster end;

    public Segment(Adjuster start, Adjuster end) {
        this.start = start;
        this.end = end;
    }
}
