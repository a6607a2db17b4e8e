package app.activity.compose;

import L0.A_2;

@SuppressWarnings("all")
public abstract class ProvidedLocalThree {
    /**
     * Created once at class load with DefaultValueFactories.forLocalThree as its factory.
     */
    public static final A_2 localThree = new A_2(DefaultValueFactories.forLocalThree);
}
