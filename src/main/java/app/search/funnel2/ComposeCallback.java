/*
 * Packs the arguments of one of two composables into shared Object fields, so the call can be
 * replayed later as a Function2 of composer and change flags. The constructor used sets kind: 0
 * for ValroRixComposables.valroRixItem and 1 for TagComposables.renderTag. invoke casts each field
 * back to the type that constructor stored and calls the matching composable.
 */
package app.search.funnel2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.tags.TagColors;
import app.tags.TagComposables;

import shapes.TagShape;

import graphics.ColorValue;

import booking.BookingAttendeesModel;
import booking.ButtonState;

import interaction.ButtonInteractionSource;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeCallback implements Function2 {
    public final int kind;
    public final Object config;
    public final Modifier style;
    public final Object label;
    public final Object source;
    public final Object handler;
    public final boolean enabled;
    public final Object theme;
    public final int flags;

    /**
     * Kind 0 layout: config holds the model, label and source hold the two strings, handler holds
     * the click function, and theme holds the interaction source.
     */
    public ComposeCallback(BookingAttendeesModel model, String label, String source, Function0 handler, boolean enabled, Modifier style, ButtonInteractionSource interactionSource, int flags) {
        this.kind = 0;
        this.config = model;
        this.source = source;
        this.handler = handler;
        this.enabled = enabled;
        this.style = style;
        this.theme = interactionSource;
        this.flags = flags;
        this.label = label;
    }

    /**
     * Kind 1 layout: label holds the shape, source the button state, handler the color, and theme
     * the content lambda.
     */
    public ComposeCallback(TagColors tagColors, Modifier style, TagShape tagShape, ButtonState buttonState, ColorValue colorValue, boolean enabled, ComposableLambda content, int flags) {
        this.kind = 1;
        this.config = tagColors;
        this.style = style;
        this.label = tagShape;
        this.source = buttonState;
        this.handler = colorValue;
        this.enabled = enabled;
        this.theme = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                BookingAttendeesModel model = (BookingAttendeesModel)this.config;
                String label = (String)this.label;
                String source = (String)this.source;
                Function0 handler = (Function0)this.handler;
                ButtonInteractionSource interactionSource = (ButtonInteractionSource)this.theme;
                // The flags come from construction rather than from invoke's second argument, with
                // the lowest bit set. That is the same bit the restart groups in this code test as
                // dirty & 1 when they decide whether to run.
                ValroRixComposables.valroRixItem(model, label, source, handler, this.enabled, this.style, interactionSource, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                TagColors tagColors = (TagColors)this.config;
                TagShape tagShape = (TagShape)this.label;
                ButtonState buttonState = (ButtonState)this.source;
                ColorValue colorValue = (ColorValue)this.handler;
                ComposableLambda content = (ComposableLambda)this.theme;
                TagComposables.renderTag(tagColors, this.style, tagShape, buttonState, colorValue, this.enabled, content, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
