/*
 * Declares one composition local whose default value comes from DefaultValueFactory.forLocalOne
 * when nothing provides it.
 */
package app.activity.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("all")
public abstract class ProvidedLocalOne {
    public static final ProvidableCompositionLocal localOne = new ProvidableCompositionLocal(DefaultValueFactory.forLocalOne);
}
