/*
 * Empty final class with no members, state or behaviour.
 */
package app.deposit3;

public final class DeliveryMethodCompanion {
}
