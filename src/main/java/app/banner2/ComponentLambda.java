/*
 * Restart lambda that stores one composable call's arguments and repeats the call when invoked
 * with a composer. The constructor decides the target: the one taking a UIComponent sets variant 1
 * for UIComponentRenderers.renderComponent, and the one taking two Function0 callbacks sets
 * variant 0 for ButtonComposables.chipWithText. Most fields are Object so that both argument lists
 * fit the same slots. Invoke casts each slot back to the type its variant stored.
 */
package app.banner2;

import com.fenlelia.features.zalvavo.model.BannerId;
import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.UIComponent;
import com.fenlelia.features.zalvavo.ui.layouts.ImageType;
import app.zalvavo.ui2.UIComponentRenderers;
import app.banner.BannerHandler;
import app.component.ComponentHandler;

/**
 * Restart lambda shared by two composables; {@code variant} selects which one is invoked again.
 */
public final class ComponentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 or 1 is ever set; invoke sends every value other than 0 to renderComponent.
     */
    public final int variant;
    public final Object onClick;
    public final Object secondaryAction;
    public final Object text;
    public final Object secondaryText;
    public final Object contentDescription;
    /**
     * Typed Enum, so it accepts ButtonStyle in variant 0 and UITheme in variant 1, which means
     * both are enum types.
     */
    public final Enum style;
    public final androidx.compose.ui.Modifier modifier;
    public final Object shape;
    public final boolean enabled;
    public final Object icon;
    public final Object interactionSource;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ComponentLambda(UIComponent component, ComponentHandler componentHandler, ImageType imageType,
            BannerId bannerId, BannerHandler bannerHandler, UITheme theme, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier,
            boolean enabled, v1.r_2 displayOption, kotlin.jvm.functions.Function2 content, int changed, int changed1, int defaults) {
        // Slot mapping for renderComponent: onClick holds the component, secondaryAction the
        // handler, text the image type, secondaryText the banner id, contentDescription the banner
        // handler, style the theme, shape the content modifier, icon the display option and
        // interactionSource the content lambda.
        variant = 1;
        this.onClick = component;
        this.secondaryAction = componentHandler;
        this.text = imageType;
        this.secondaryText = bannerId;
        this.contentDescription = bannerHandler;
        this.style = theme;
        this.modifier = modifier;
        this.shape = contentModifier;
        this.enabled = enabled;
        this.icon = displayOption;
        this.interactionSource = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        switch (variant) {
            // Each branch must read slots with the types its constructor stored; a mismatch would
            // throw ClassCastException.
            case 0:
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                    String text = (String) this.text;
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.secondaryAction;
                    String secondaryText = (String) this.secondaryText;
                    ButtonStyle style = (ButtonStyle) this.style;
                    ChipShape shape = (ChipShape) this.shape;
                    kb.c_2 icon = (kb.c_2) this.icon;
                    String contentDescription = (String) this.contentDescription;
                    j0.j_2 interactionSource = (j0.j_2) this.interactionSource;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    ((Integer) obj).intValue();
                    // The first mask gets its low bit set before updateChangedFlags; the second
                    // goes through updateChangedFlags as stored, and the defaults mask is passed
                    // unchanged.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1);
                    // Modifier and enabled are typed fields shared by both variants, so they are
                    // read directly without a cast.
                    ButtonComposables.chipWithText(onClick, text, modifier, secondaryAction, secondaryText, style, shape,
                            this.enabled, icon, contentDescription, interactionSource, composer, changed, changed1,
                            $$default);
                    break;
                }
            default:
                {
                    UIComponent component = (UIComponent) this.onClick;
                    ComponentHandler componentHandler = (ComponentHandler) this.secondaryAction;
                    ImageType imageType = (ImageType) this.text;
                    BannerId bannerId = (BannerId) this.secondaryText;
                    BannerHandler bannerHandler = (BannerHandler) this.contentDescription;
                    UITheme theme = (UITheme) this.style;
                    androidx.compose.ui.Modifier contentModifier = (androidx.compose.ui.Modifier) this.shape;
                    v1.r_2 displayOption = (v1.r_2) this.icon;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.interactionSource;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    ((Integer) obj).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1);
                    // Arguments go out in renderComponent's order, which differs from the slot
                    // names they were kept under.
                    UIComponentRenderers.renderComponent(component, componentHandler, imageType, bannerId,
                            bannerHandler, theme, modifier, contentModifier, this.enabled, displayOption, content,
                            composer, changed, changed1, $$default);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComponentLambda(kotlin.jvm.functions.Function0 onClick, String text, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 secondaryAction,
            String secondaryText, ButtonStyle style, ChipShape shape, boolean enabled, kb.c_2 icon,
            String contentDescription, j0.j_2 interactionSource, int changed, int changed1, int defaults) {
        // For chipWithText, each slot holds the value its name says: onClick, text,
        // secondaryAction, secondaryText, style, shape, icon, contentDescription and
        // interactionSource.
        variant = 0;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.secondaryText = secondaryText;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.interactionSource = interactionSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }
}
