/*
 * Holds one shared ConsentStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class ConsentStep extends IconLabelComposables {

    public static final ConsentStep INSTANCE = new ConsentStep();
}
