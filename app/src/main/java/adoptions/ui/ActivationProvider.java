/*
 * Single-method contract for types that expose their AdIdentifiers activation model.
 */
package adoptions.ui;

import ad.options2.AdIdentifiers;

public interface ActivationProvider {
    AdIdentifiers getActivationModel();
}
