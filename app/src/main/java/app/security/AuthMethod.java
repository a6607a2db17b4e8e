/*
 * Empty interface, implemented by BiometricsAuth; it declares no methods.
 */
package app.security;

public interface AuthMethod {

}
