/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package app.search.chip;

public interface FilterConfig {
}
