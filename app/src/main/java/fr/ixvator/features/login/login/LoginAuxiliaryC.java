/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package fr.ixvator.features.login.login;

public final class LoginAuxiliaryC {
}
