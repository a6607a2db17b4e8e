/*
 * Empty interface with no members; NoOpSource is one implementation of it.
 */
package app.data.stream;

public interface Source2 {
}
