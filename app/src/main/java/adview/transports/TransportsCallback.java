/*
 * Empty interface with no methods or constants, usable only as a type.
 */
package adview.transports;

public interface TransportsCallback {}
