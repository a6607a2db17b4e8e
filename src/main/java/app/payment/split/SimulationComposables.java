package app.payment.split;

import T0.e_2;

import app.ui.screen.ScreenContent;

/**
 * Holds prebuilt composable content; each instance is created once when the class loads and
 * shared.
 */
public abstract class SimulationComposables {

    public static final e_2 lambda9 = new e_2(new ScreenContent(9), false, 2063921116);

    public static final e_2 lambda10 = new e_2(new ScreenContent(10), false, 1211838555);

    public static final e_2 lambda11 = new e_2(new ScreenContent(11), false, 163909844);
}
