/*
 * Renders a ColoredTextButton with Support intent for one SectionEntry, with one of two looks
 * chosen by mode. The (Function1, SectionEntry) constructor sets mode 0, which labels the button
 * with a string resource. The (SectionEntry, Function1) constructor sets mode 1, which uses
 * item.text and adds the default icon at the START edge. In both modes the click handler is an
 * ActionInvokeLambda kept in the composer's remembered slot and rebuilt only when onAction or item
 * changes, so a click resolves a section type from item.label and hands it to onAction.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import resources.StringResources;

import app.ui.lambdas.ButtonsKt;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.EdgePosition;

import kotlin.Unit;

import items.SectionEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.fenlelio.IconProvider;

import icons.IconModel;

/**
 * Botón composable de acción para una entrada de sección.
 */
public final class StatusBannerComposable implements Function2 {
    public final SectionEntry item;

    public final Function1 onAction;

    /**
     * Set only by the constructors, to 0 or 1 depending on argument order; invoke's default branch
     * handles mode 1.
     */
    public final int mode;

    public StatusBannerComposable(Function1 a, SectionEntry it) {
        mode = 0;
        this.onAction = a;
        this.item = it;
    }
    public StatusBannerComposable(SectionEntry it, Function1 a) {
        mode = 1;
        this.item = it;
        this.onAction = a;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer compose = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // flag is false only when the low two bits of changed equal 2: changed 2 gives
                // false, while 0 or 3 give true. shouldExecute combines flag with bit 0 to decide
                // whether to draw or skip.
                boolean flag = (changed & 3) != 2;
                int bl = changed & 1;
                ComposerImpl c = (ComposerImpl) compose;
                if (c.shouldExecute(flag, bl)) {
                    Modifier compModifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F);

                    String strings = StringResources.getString(2132086975, c);
                    ButtonIntent style = ButtonIntent.Support;
                    Function1 actionOnClick = onAction;
                    // The non-short-circuit | below makes both changed and changedInstance run
                    // every time, even when the first already reports a change.
                    boolean aBoolean = c.changed(actionOnClick);
                    SectionEntry aItem = item;
                    boolean aBoolean1 = aBoolean | c.changedInstance(aItem);

                    Object replaceInvoke = c.rememberedValue();
                    // A new ActionInvokeLambda is built on first composition, when the slot still
                    // holds the empty marker, or whenever onAction or item has changed. Otherwise
                    // the stored instance is reused, so the button keeps getting the same callback
                    // object.
                    if (aBoolean1 || replaceInvoke == Composer.Companion.getEmpty()) {
                        replaceInvoke = new ActionInvokeLambda(actionOnClick, aItem, 0);
                        c.updateRememberedValue(replaceInvoke);
                    }

                    // The remembered value is cast to Function0, which ActionInvokeLambda
                    // implements; the optional parameters are passed as null or false.
                    ButtonsKt.ColoredTextButton(
                            (Function0) replaceInvoke,
                            strings,
                            compModifier,
                            null,
                            null,
                            style,
                            false,
                            null,
                            null,
                            false,
                            null,
                            c,
                            196992,
                            4056
                    );
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps the earlier output of
                    // this group instead of drawing it again.
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer compose = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean flag = (changed & 3) != 2;
                int bl = changed & 1;
                ComposerImpl c = (ComposerImpl) compose;
                if (c.shouldExecute(flag, bl)) {
                    Modifier compModifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F);

                    SectionEntry aItem = item;
                    // Mode 1 shows the entry's own text instead of a resource string.
                    String strings = aItem.text;
                    IconModel icon = IconProvider.defaultIcon();
                    EdgePosition position = EdgePosition.START;
                    ButtonIntent style = ButtonIntent.Support;
                    Function1 actionOnClick = onAction;
                    boolean aBoolean1 = c.changed(actionOnClick) | c.changedInstance(aItem);

                    Object replaceInvoke = c.rememberedValue();
                    if (aBoolean1 || replaceInvoke == Composer.Companion.getEmpty()) {
                        // The mode passed here differs from branch 0, but ActionInvokeLambda does
                        // the same work for either value.
                        replaceInvoke = new ActionInvokeLambda(actionOnClick, aItem, 1);
                        c.updateRememberedValue(replaceInvoke);
                    }

                    // Unlike mode 0, this call passes an icon and EdgePosition.START, and its two
                    // trailing integers also differ from mode 0's.
                    ButtonsKt.ColoredTextButton(
                            (Function0) replaceInvoke,
                            strings,
                            compModifier,
                            null,
                            null,
                            style,
                            false,
                            icon,
                            position,
                            false,
                            null,
                            c,
                            100860288,
                            3672
                    );
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
