/*
 * Declares a marker interface that extends AuthTokenHolder and adds no members.
 */
package fr.ixvator.libraries.network.authenticator;

public interface AuthCredentialsHolder extends AuthTokenHolder {
}
