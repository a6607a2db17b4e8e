/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.confirm;

public interface WalletCancelMarker {
}
