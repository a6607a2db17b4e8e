/*
 * Declares one composition local whose default value comes from
 * DefaultValueFactories.forLocalThree when nothing provides it.
 */
package app.activity.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("all")
public abstract class ProvidedLocalThree {
    public static final ProvidableCompositionLocal localThree = new ProvidableCompositionLocal(DefaultValueFactories.forLocalThree);
}
