package app.compose.lambdas2;

import app.ui.preview.VariantComposable;

import T0.e_2;

/**
 * Holds one shared composable lambda, so it is created once rather than on every composition.
 */
public abstract class ComposeLambdaHolder {
    public static final e_2 contentLambda = new e_2(new VariantComposable(13), false, -1858841752);
}
