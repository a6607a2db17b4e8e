/*
 * Empty interface, implemented by Otp; it declares no methods.
 */
package app.security;

public interface OtpState {

}
