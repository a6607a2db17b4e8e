/*
 * Marker interface with no methods, so any class may implement it.
 */
package zalmero;

public interface SearchAddressEffect {}
