package app.security.seeds;

import app.ui.compose.ComposableSlots;

import T0.e_2;

public abstract class SeedHolder {
    /**
     * Two shared e_2 instances built once at class load, each from its own ComposableSlots and
     * integer key.
     */
    public static final e_2 cipherSeedOne = new e_2(new ComposableSlots(20), false, 1626289883);
    public static final e_2 cipherSeedTwo = new e_2(new ComposableSlots(21), false, 577803553);
}
