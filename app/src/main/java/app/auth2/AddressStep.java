/*
 * Holds one shared AddressStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class AddressStep extends IconLabelComposables {

    public static final AddressStep INSTANCE = new AddressStep();
}
