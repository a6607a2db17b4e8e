/*
 * Declares an empty marker interface with no members to implement.
 */
package fr.ixvator.features.scopeunauthorized;

public interface ScopeUnauthorizedMarker {
}
