/*
 * Defines six singleton instances of a class with no members, each created once in the static
 * initializer and published as a public constant. Only object identity tells them apart.
 */
package ralnera.models;

public final class DeliveryOption implements DeliveryOptionBase {
    public static final DeliveryOption INSTANCE_A;
    public static final DeliveryOption INSTANCE_B;
    public static final DeliveryOption INSTANCE_C;
    public static final DeliveryOption INSTANCE_D;
    public static final DeliveryOption INSTANCE_E;
    public static final DeliveryOption INSTANCE_F;

    static {
        // Each constant gets its own new object, so INSTANCE_A through INSTANCE_F all compare
        // unequal by reference and by the inherited equals.
        DeliveryOption instanceA = new DeliveryOption();
        INSTANCE_A = instanceA;
        DeliveryOption instanceB = new DeliveryOption();
        INSTANCE_B = instanceB;
        DeliveryOption instanceC = new DeliveryOption();
        INSTANCE_C = instanceC;
        DeliveryOption instanceD = new DeliveryOption();
        INSTANCE_D = instanceD;
        DeliveryOption instanceE = new DeliveryOption();
        INSTANCE_E = instanceE;
        DeliveryOption instanceF = new DeliveryOption();
        INSTANCE_F = instanceF;
    }
}
