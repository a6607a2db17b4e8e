/*
 * Packages a banner component, its banner id and a link callback into a no-argument action. When
 * run, the action reads the component's link and hands it to the callback together with the banner
 * id. An integer kind, fixed at construction, says which concrete component class to cast to, and
 * the constructor without a kind argument sets it to 3, the CTA case. The action returns Unit, so
 * it fits a Kotlin () -> Unit slot.
 */
package app.zalvavo.ui2;

import kotlin.Unit;

import com.fenlelia.features.zalvavo.model.BannerId;
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent;
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent;
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent;
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent;
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent;
import com.fenlelia.features.zalvavo.models.widgets.UIComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentClickAction implements Function0 {

    public final BannerId bannerId;
    public final Function2 onClick;
    public final UIComponent component;
    /**
     * Selects the branch in invoke: 0 animated, 1 text, 2 countdown, 3 CTA, and any other value
     * image. The component must be of the matching class, or the cast in invoke throws
     * ClassCastException.
     */
    public final int kind;

    public ComponentClickAction(UIComponent component, Function2 onClick, BannerId bannerId, int kind) {
        this.kind = kind;
        this.component = component;
        this.onClick = onClick;
        this.bannerId = bannerId;
    }

    public ComponentClickAction(Function2 onClick, UIComponent component, BannerId bannerId) {
        this.kind = 3;
        this.onClick = onClick;
        this.component = component;
        this.bannerId = bannerId;
    }

    @Override
    public final Object invoke() {
        // kind tells which component type carries the link
        switch (kind) {
            case 0: {
                String str = ((AnimatedUIComponent) component).getLinkTo();
                if (str != null) {
                    // The callback receives the link first and the banner id second.
                    onClick.invoke(str, bannerId);
                }
                break;
            }
            case 1: {
                String str = ((TextUIComponent) component).getLinkTo();
                if (str != null) {
                    onClick.invoke(str, bannerId);
                }
                break;
            }
            case 2: {
                String str = ((CountdownUIComponent) component).getLinkTo();
                if (str != null) {
                    onClick.invoke(str, bannerId);
                }
                break;
            }
            case 3: {
                // Unlike the other branches, this one passes the CTA link on without a null check.
                String str = ((CtaUIComponent) component).getLinkTo();
                onClick.invoke(str, bannerId);
                break;
            }
            default: {
                String str = ((ImageUIComponent) component).getLinkTo();
                if (str != null) {
                    onClick.invoke(str, bannerId);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
