/*
 * Holds one shared ProfileStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class ProfileStep extends IconLabelComposables {

    public static final ProfileStep INSTANCE = new ProfileStep();
}
