/*
 * Builds three ordinal-to-case-number tables in one static initializer: for CarrierType, for
 * DeliveryNoteFormField and for DropOffType. Each table is sized by its enum's values() and filled
 * with 1-based numbers. Any constant not listed, or whose lookup throws NoSuchFieldError, stays at
 * 0.
 */
package app.shipping;

import fr.ixvator.features.proorderdetails.ui.deliverynote.models.DeliveryNoteFormField;
import app.address.fields.DropOffType;

public abstract class ShippingMultiSwitchMap {
    public static final int[] $SwitchMap$app$shipping$CarrierType;
    public static final int[] $SwitchMap$app$address$fields$AddressFormField;
    public static final int[] $SwitchMap$app$address$fields$DropOffType;

    static {
        // Here COURRIER_SUIVI is 1 and COLISSIMO is 2, the reverse of declaration order. A switch
        // reading this table must use these numbers, not those of the other CarrierType tables.
        int[] mapping = new int[CarrierType.values().length];
        try {
            mapping[CarrierType.COURRIER_SUIVI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CarrierType.COLISSIMO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$shipping$CarrierType = mapping;
        // Seven form fields get 1 to 7 in the listed order, FIRSTNAME 1 through PHONE 7. Any other
        // DeliveryNoteFormField constant reads 0.
        int[] fieldMapping = new int[DeliveryNoteFormField.values().length];
        try {
            fieldMapping[DeliveryNoteFormField.FIRSTNAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldMapping[DeliveryNoteFormField.LASTNAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldMapping[DeliveryNoteFormField.ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldMapping[DeliveryNoteFormField.ADDRESS_COMPLEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldMapping[DeliveryNoteFormField.CITY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldMapping[DeliveryNoteFormField.ZIP_CODE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldMapping[DeliveryNoteFormField.PHONE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$address$fields$AddressFormField = fieldMapping;
        // POST_OFFICE maps to 1 and MAIL_BOX to 2. Other DropOffType constants read 0.
        int[] dropOffMapping = new int[DropOffType.values().length];
        try {
            dropOffMapping[DropOffType.POST_OFFICE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dropOffMapping[DropOffType.MAIL_BOX.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$address$fields$DropOffType = dropOffMapping;
    }
}
