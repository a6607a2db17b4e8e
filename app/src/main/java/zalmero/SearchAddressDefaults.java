/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package zalmero;

public abstract class SearchAddressDefaults {}
