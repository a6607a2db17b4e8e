/*
 * Empty final class; DeliveryMethod holds one shared instance as its Companion field.
 */
package app.delivery;

public final class ShippingConstants {
}
