/*
 * Holds one shared ContactStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class ContactStep extends IconLabelComposables {

    public static final ContactStep INSTANCE = new ContactStep();
}
