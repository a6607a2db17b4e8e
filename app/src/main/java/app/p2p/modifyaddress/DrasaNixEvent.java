/*
 * Marker interface that SendModifiedAddressToSeller implements; it declares no methods.
 */
package app.p2p.modifyaddress;

public interface DrasaNixEvent {
}
