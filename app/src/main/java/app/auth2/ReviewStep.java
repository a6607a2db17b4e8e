/*
 * Holds one shared ReviewStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class ReviewStep extends IconLabelComposables {

    public static final ReviewStep INSTANCE = new ReviewStep();
}
