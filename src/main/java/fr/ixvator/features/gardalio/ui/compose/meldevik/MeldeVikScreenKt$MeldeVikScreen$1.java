/*
 * Maps a MeldeVikState to its runtime class, and keeps one shared INSTANCE because it captures
 * nothing. Two states of the same subclass give the same class, so the result changes only when
 * the subclass does.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import fr.ixvator.features.gardalio.entities.MeldeVikState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeldeVikScreenKt$MeldeVikScreen$1 extends Lambda implements Function1 {
    public static final MeldeVikScreenKt$MeldeVikScreen$1 INSTANCE = new MeldeVikScreenKt$MeldeVikScreen$1();

    public MeldeVikScreenKt$MeldeVikScreen$1() {
        super(1);
    }

    // Returns the concrete class of the given state.
    public final Object invoke(MeldeVikState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getClass();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((MeldeVikState) obj);
    }
}
