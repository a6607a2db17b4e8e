/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package ad.options.state;

public interface AdOptionsMarker {
}
