/*
 * A two-argument function that re-runs TitledPersonsCountRow with the twelve values it captured at
 * construction. The first argument must be a Composer and the second a non-null Integer, since
 * getClass on a null would throw. Only the changed bits are recomputed per call; title, subtitle,
 * description, icon, modifier, visibility, dismiss callback, flags, default bits, content and key
 * all go through as stored.
 */
package app.navigation10;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTextContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final String description;
    public final int iconRes;
    public final Modifier modifier;
    public final boolean visible;
    public final Function0 onDismiss;
    public final int flags;
    public final int defaultBits;
    public final Function1 content;
    public final int changed;
    public final int key;

    public ComposableTextContent(String title, String subtitle, String description, int iconRes, Modifier modifier, boolean visible, Function0 onDismiss, int flags, int defaultBits, Function1 content, int changed, int key) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.defaultBits = defaultBits;
        this.content = content;
        this.changed = changed;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any p1 that is not a Composer throws ClassCastException here, before anything is
        // composed.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is forced on in the captured changed value before RecomposeScopeImplKt.z, as in
        // ComposableItemContent.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order matters: the Composer and the updated changed bits come after
        // content, and key is last.
        PersonsCountComposablesKt.TitledPersonsCountRow(this.title, this.subtitle, this.description, this.iconRes, this.modifier, this.visible, this.onDismiss, this.flags, this.defaultBits, this.content, composer, updateChangedFlags, this.key);
        return Unit.INSTANCE;
    }
}
