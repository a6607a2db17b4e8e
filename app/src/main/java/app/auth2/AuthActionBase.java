/*
 * Empty abstract base type that AuthAction extends.
 */
package app.auth2;

public abstract class AuthActionBase {
}
