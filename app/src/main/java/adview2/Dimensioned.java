/*
 * Declares a public interface with no members, so implementing it adds no methods.
 */
package adview2;

public interface Dimensioned
{
}
