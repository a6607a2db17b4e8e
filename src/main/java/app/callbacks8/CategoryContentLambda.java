/*
 * Two-argument callback that renders a category's ads section through
 * CategoryComposables.categoryAdsSection, using the category, modifier and action target captured
 * at construction. Each invoke casts its arguments to a Composer and an Integer and passes the
 * stored change flags, with the lowest bit set, through Updater.updateFlags before the call.
 */
package app.callbacks8;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import sdk.AnimatedContainerLambda;

import fr.ixvator.core.search.Category;

import kotlin.jvm.functions.Function2;

public final class CategoryContentLambda implements Function2 {
    public final int variant;
    public final Category category;
    public final AnimatedContainerLambda modifier;
    public final PubCategoryViewModel onAction;
    /**
     * Change flags captured at construction; invoke discards its own Integer argument after
     * unboxing and uses this value instead.
     */
    public final int $$changed;

    public CategoryContentLambda(Category category, AnimatedContainerLambda animatedContainerLambda, PubCategoryViewModel pubCategoryViewModel, int changed, int variant) {
        this.variant = variant;
        this.category = category;
        this.modifier = animatedContainerLambda;
        this.onAction = pubCategoryViewModel;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every value of variant, unknown ones included, leads to the same call; the unboxing
        // above still fails if the second argument is null.
        switch (variant) {
            case 0:
                {
                    // The lowest bit is forced on before conversion, so captured flags 6 become 7
                    // and flags 7 stay 7.
                    int flags = Updater.updateFlags(this.$$changed | 1);
                    CategoryComposables.categoryAdsSection(this.category, this.modifier, this.onAction, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = Updater.updateFlags(this.$$changed | 1);
                    CategoryComposables.categoryAdsSection(this.category, this.modifier, this.onAction, composer, flags);
                    break;
                }
            default:
                {
                    int flags = Updater.updateFlags(this.$$changed | 1);
                    CategoryComposables.categoryAdsSection(this.category, this.modifier, this.onAction, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
