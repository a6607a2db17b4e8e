/*
 * Keeps one composable block for the installments content, created once when the class loads.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose;

import app.compose14.ScreenContentLambda;

import lambdas.ComposableBlock;

public abstract class InstallmentsComposables {
    public static final ComposableBlock installmentsContent = new ComposableBlock(new ScreenContentLambda(3), false, 1900535298);
}
