package app.activity.compose;

import L0.A_2;

@SuppressWarnings("all")
public abstract class ProvidedLocalTwo {
    /**
     * Created once at class load with DefaultValueFactories.forLocalTwo as its factory.
     */
    public static final A_2 localTwo = new A_2(DefaultValueFactories.forLocalTwo);
}
