/*
 * Empty class, instantiated as the static Companion field of AdType2.
 */
package ad.model;

public final class AdTypeCompanion {
}
