/*
 * Restart lambda that re-invokes ScaffoldHelper.topAppBar with the exact arguments captured when
 * it was created, so a top app bar can be recomposed on its own. Every parameter, including the
 * changed bits, is stored in a final field and passed back unchanged in the same order.
 */
package app.dispatch5;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.text.TextStyle2;

import app.chat.StateHolder;

import kotlin.Unit;

import app.compose.runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.layout.Icon;

public final class ScreenLambda implements Function2 {
    public final Function2 title;
    public final TextStyle2 titleStyle;
    public final boolean centered;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final Icon insets;
    public final TopAppBarColors colors;
    public final StateHolder scrollBehavior;
    public final Modifier modifier;
    /**
     * Changed bits captured from the original call, reused on each restart.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set before the bits are passed through updateChangedFlags, so the
        // restarted call is treated as forced.
        int z = ComposeRuntime.updateChangedFlags(this.changed | 1);
        ScaffoldHelper.topAppBar(this.title, this.titleStyle, this.centered, this.navigationIcon, this.actions, this.insets, this.colors, this.scrollBehavior, this.modifier, composer, z);
        return Unit.INSTANCE;
    }

    public ScreenLambda(Function2 title, TextStyle2 textStyle2, boolean centered, Function2 navigationIcon, Function3 composableFunction3, Icon icon, TopAppBarColors topAppBarColors, StateHolder stateHolder, Modifier modifier2, int changed) {
        this.title = title;
        this.titleStyle = textStyle2;
        this.centered = centered;
        this.navigationIcon = navigationIcon;
        this.actions = composableFunction3;
        this.insets = icon;
        this.colors = topAppBarColors;
        this.scrollBehavior = stateHolder;
        this.modifier = modifier2;
        this.changed = changed;
    }
}
