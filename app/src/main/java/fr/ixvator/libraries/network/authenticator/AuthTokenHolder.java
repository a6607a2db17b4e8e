/*
 * Declares an empty interface that AuthCredentialsHolder extends.
 */
package fr.ixvator.libraries.network.authenticator;

public interface AuthTokenHolder {
}
