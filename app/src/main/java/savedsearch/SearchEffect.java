/*
 * Abstract base with no members; subclasses inherit no state or behavior.
 */
package savedsearch;

public abstract class SearchEffect {
}
