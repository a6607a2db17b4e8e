/*
 * Holds one shared ComposableLambda, built once at class load from ComposeLambda variant 24 under
 * a fixed key.
 */
package app.elronix.ui;

import app.binding3.ComposeLambda;

public abstract class ContestationComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-954437046, false, new ComposeLambda(24));
}
