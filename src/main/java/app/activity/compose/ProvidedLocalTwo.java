/*
 * Declares one composition local whose default value comes from DefaultValueFactories.forLocalTwo
 * when nothing provides it.
 */
package app.activity.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("all")
public abstract class ProvidedLocalTwo {
    public static final ProvidableCompositionLocal localTwo = new ProvidableCompositionLocal(DefaultValueFactories.forLocalTwo);
}
