/*
 * Holds one composable lambda, built once when the class loads, that TalviViaContentLambda passes
 * to DialogHost as its style.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

import dorranix.ui.terms.ScreenContent;

public abstract class TalviViaStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda style = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-15373956, false, new ScreenContent(25));
}
