package app.kyc.state;

import T0.e_2;
import app.ui.compose9.ScreenLambda;

public abstract class KycDefaults {

    /**
     * Shared static instance built once at class load, so every reader sees the same object.
     */
    public static final e_2 retryPolicy = new e_2(new ScreenLambda(18), false, 1724102354);
}
