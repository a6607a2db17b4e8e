/*
 * Holds one shared NotificationStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class NotificationStep extends IconLabelComposables {

    public static final NotificationStep INSTANCE = new NotificationStep();
}
