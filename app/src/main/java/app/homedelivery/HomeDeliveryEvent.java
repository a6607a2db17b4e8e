/*
 * Empty marker interface with no methods; implementers only gain the type.
 */
package app.homedelivery;

public interface HomeDeliveryEvent {

}
