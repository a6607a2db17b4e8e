/*
 * Array indexed by SimulationEntity.PaymentMethod ordinal: INSTALLMENTS_3X maps to 1,
 * INSTALLMENTS_4X to 2, and any other method to 0.
 */
package app.pricing3;

import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity;

public abstract class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$installmentssimulationrepository$entities$SimulationEntity$PaymentMethod;

    static {
        int[] cases = new int[SimulationEntity.PaymentMethod.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught, leaving that slot 0
        // while the next entry is still filled.
        try {
            cases[SimulationEntity.PaymentMethod.INSTALLMENTS_3X.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SimulationEntity.PaymentMethod.INSTALLMENTS_4X.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$repositories$installmentssimulationrepository$entities$SimulationEntity$PaymentMethod = cases;
    }
}
