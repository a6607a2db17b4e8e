/*
 * Empty interface, implemented by FaceOption, FingerprintOption and PinOption.
 */
package app.security;

public interface AuthOption {

}
