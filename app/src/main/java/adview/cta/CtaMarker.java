/*
 * An empty marker interface that requires nothing from its implementers.
 */
package adview.cta;

public interface CtaMarker {
}
