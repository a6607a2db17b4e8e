package app.pickup.map;

import T0.e_2;

import app.home.compose.ScreenContentLambda;

public abstract class DefaultTypographyHolder {

    /**
     * Built once at class load and shared by every user.
     */
    public static final e_2 defaultTextStyle = new e_2(new ScreenContentLambda(19), false, -138948737);
}
