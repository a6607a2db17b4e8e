/*
 * Empty interface with no members; LocationFilter2 extends it as a subtype.
 */
package app.leadform;

public interface SearchFilter {
}
