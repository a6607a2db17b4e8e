/*
 * Empty interface with no methods, usable only as a type marker.
 */
package ralnera.models;

public interface TwoFactorMethod {
}
