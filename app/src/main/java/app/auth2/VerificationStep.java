/*
 * Holds one shared VerificationStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class VerificationStep extends IconLabelComposables {

    public static final VerificationStep INSTANCE = new VerificationStep();
}
