/*
 * Holds one shared SecurityStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class SecurityStep extends IconLabelComposables {

    public static final SecurityStep INSTANCE = new SecurityStep();
}
