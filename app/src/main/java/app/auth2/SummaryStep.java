/*
 * Holds one shared SummaryStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class SummaryStep extends IconLabelComposables {

    public static final SummaryStep INSTANCE = new SummaryStep();
}
