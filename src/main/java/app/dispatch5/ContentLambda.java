/*
 * One composable lambda class serves two roles, chosen by variant. Variant 0 lays out a top app
 * bar whose height follows an optional scroll state. Variant 1 draws a button whose trailing icon
 * is explicit, built from a click handler, or absent. The untyped fields are shared slots, and
 * each constructor fills them with types that its own invoke branch casts back, so the two must
 * stay in step.
 */
package app.dispatch5;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.text.TextStyle2;

import app.banner2.ButtonComposables;
import app.banner2.ButtonType;
import app.banner2.ContentLambda2;

import app.chat.RowMeasurementHelper;
import app.chat.StateHolder;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import app.modifiers.ModifierExtensions;

import androidx.compose.ui.platform.s0_2;

import ui.density.Density;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.graphics.ColorValue;

import app.layout.Arrangement2;
import app.layout.BothArrangement;
import app.layout.HorizontalArrangement;
import app.layout.Icon;
import app.layout.ScaffoldInsets;

public final class ContentLambda implements Function2 {
    // 0: top app bar content, 1: button content
    public final int variant;
    /**
     * Window insets for variant 0, or the button content for variant 1.
     */
    public final Object target;
    public final Function2 title;
    public final Function2 icon;
    /**
     * Top app bar colors for variant 0, or the icon click handler for variant 1.
     */
    public final Object config;
    public final Object style;
    /**
     * Actions lambda for variant 0, or the color State for variant 1.
     */
    public final Object state;
    /**
     * Variant 0 uses it to center the title; variant 1 passes it on to the icon lambda it builds.
     */
    public final boolean flag;
    /**
     * Scroll state holder for variant 0, or the icon description for variant 1.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Icon insets = (Icon) this.target;
                TopAppBarColors colors = (TopAppBarColors) this.config;
                TextStyle2 textStyle = (TextStyle2) this.style;
                ComposableLambda actions = (ComposableLambda) this.state;
                StateHolder scrollBehavior = (StateHolder) this.extra;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    // The current Density is read from the composition local and applied to the
                    // fixed container height to get the base bar height.
                    float baseHeight = ((Density) composerImpl.consume(s0_2.h)).l0(ScaffoldHelper.containerHeight);
                    RowMeasurementHelper scrollState;
                    float offset;
                    // Without a scroll behavior, or when it has no state, the offset is 0. For
                    // example, with a base of 152 and an offset of -40, the bar lays out at 112.
                    if (scrollBehavior != null && (scrollState = scrollBehavior.getState()) != null) {
                        offset = scrollState.getHeightOffset();
                    } else {
                        offset = 0.0f;
                    }
                    float height = baseHeight + offset;
                    // The bar's modifier pads by the given window insets.
                    Modifier modifier = ModifierExtensions.wrap(ScaffoldInsets.windowInsetsPadding(Modifier.Companion, insets));
                    BothArrangement center = Arrangement2.center;
                    // The title arrangement is center when flag is set and start otherwise; the
                    // other arrangement argument is always center.
                    HorizontalArrangement horizontal = this.flag ? center : Arrangement2.start;
                    ScaffoldHelper.topAppBarLayout(height, colors.navigationIconColor, colors.titleColor, colors.actionIconColor, this.title, textStyle, 1.0f, center, horizontal, 0, false, this.icon, actions, modifier, composerImpl, 819462144, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function3 content = (Function3) this.target;
                Function0 onIconClick = (Function0) this.config;
                ButtonType buttonType = (ButtonType) this.style;
                State colorState = (State) this.state;
                String description = (String) this.extra;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed, force)) {
                    // The color is read from State during composition, so a change to that State
                    // recomposes this lambda.
                    long color = ((ColorValue) colorState.getValue()).value;
                    Function2 function2 = this.icon;
                    // Each branch opens its own replace group key, so switching between branches
                    // across recompositions replaces the slot contents rather than misaligning
                    // them. An explicit icon wins, then an icon remembered from the click handler,
                    // then no icon.
                    if (function2 != null) {
                        composerImpl.startReplaceGroup(-102547125);
                        composerImpl.endReplaceGroup();
                    } else if (onIconClick != null) {
                        composerImpl.startReplaceGroup(1116056488);
                        // The built icon lambda is remembered under a fixed key, so recompositions
                        // keep the same instance.
                        function2 = ComposableLambdaKt.rememberComposableLambda(1457712961, true, new ContentLambda2(onIconClick, this.flag, description, 0), composerImpl, 54);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1116169854);
                        composerImpl.endReplaceGroup();
                        function2 = null;
                    }
                    ButtonComposables.button(content, color, this.title, function2, buttonType, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, the button content; the slot order here must match the casts in the
     * default branch.
     */
    public ContentLambda(Function3 composableFunction3, Function2 title, Function2 icon, Function0 config, ButtonType buttonType, State composeState, boolean flag, String extra) {
        this.variant = 1;
        this.target = composableFunction3;
        this.title = title;
        this.icon = icon;
        this.config = config;
        this.style = buttonType;
        this.state = composeState;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Builds variant 0: z becomes the centering flag and function22 the icon passed to the bar
     * layout.
     */
    public ContentLambda(Icon icon, TopAppBarColors topAppBarColors, boolean z, Function2 function2, TextStyle2 textStyle2, Function2 function22, ComposableLambda composableLambda, StateHolder stateHolder) {
        this.variant = 0;
        this.target = icon;
        this.config = topAppBarColors;
        this.flag = z;
        this.title = function2;
        this.style = textStyle2;
        this.icon = function22;
        this.state = composableLambda;
        this.extra = stateHolder;
    }
}
