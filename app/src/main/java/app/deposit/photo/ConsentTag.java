/*
 * Marker interface with no members for tagging consent-related types.
 */
package app.deposit.photo;

public interface ConsentTag {
}
