/*
 * Three shared MethodSpec constants that use the same first argument and differ only in name: GET,
 * a default taken from GalneMexSiretViewModel, and null.
 */
package app.network4;

import app.account.serialization.MethodSpec;

public abstract class HttpMethods {
    public static final MethodSpec methodGet = new MethodSpec(7, "GET");
    public static final MethodSpec methodDefault = new MethodSpec(7, GalneMexSiretViewModel.defaultMethod);
    public static final MethodSpec methodNone = new MethodSpec(7, null);
}
