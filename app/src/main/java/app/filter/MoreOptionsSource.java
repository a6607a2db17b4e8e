/*
 * Empty marker interface; MoreOptions implements it without gaining any members.
 */
package app.filter;

public interface MoreOptionsSource {
}
