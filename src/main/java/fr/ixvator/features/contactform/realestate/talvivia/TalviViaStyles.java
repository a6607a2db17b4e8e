package fr.ixvator.features.contactform.realestate.talvivia;

import dorranix.ui.terms.ScreenContent;

public abstract class TalviViaStyles {

    /**
     * Shared dialog style passed to DialogHost, built once for all compositions.
     */
    public static final T0.e_2 style = new T0.e_2(new ScreenContent(25), false, -15373956);
}
