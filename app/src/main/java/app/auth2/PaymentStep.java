/*
 * Holds one shared PaymentStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class PaymentStep extends IconLabelComposables {

    public static final PaymentStep INSTANCE = new PaymentStep();
}
