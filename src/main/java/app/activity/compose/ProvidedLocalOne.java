package app.activity.compose;

import L0.A_2;

@SuppressWarnings("all")
public abstract class ProvidedLocalOne {
    /**
     * Created once at class load with DefaultValueFactory.forLocalOne as its factory.
     */
    public static final A_2 localOne = new A_2(DefaultValueFactory.forLocalOne);
}
