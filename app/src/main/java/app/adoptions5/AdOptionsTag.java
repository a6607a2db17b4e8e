/*
 * Declares an empty interface with no members for implementers to supply.
 */
package app.adoptions5;

public interface AdOptionsTag {
}
