package fr.ixvator.features.dorvovel.ui.form;

import composables.ComposableBody;

import composition.ComposableLambda;

/**
 * Shared composable lambda instances for the vehicle refund form.
 */
public abstract class DorvoVelFormDefaults {

    /**
     * Built once and shared, so every use of the form default refers to the same lambda instance.
     */
    public static final ComposableLambda defaultState = new ComposableLambda(new ComposableBody(21), false, -724503486);
}
