/*
 * Holds one shared OnboardingStep instance built on IconLabelComposables.
 */
package app.auth2;

import app.ui4.IconLabelComposables;

public final class OnboardingStep extends IconLabelComposables {

    public static final OnboardingStep INSTANCE = new OnboardingStep();
}
