/*
 * Contract for producing a new adjuster from a base one and a float progress.
 */
package pricing2;

public interface Adjuster {
    Adjuster adjust(Adjuster base, float progress);
}
