/*
 * Packs the arguments of one of ten composable calls into a single Function2, so Compose can
 * re-invoke that call with a new Composer. Each of the ten constructors fixes a distinct variant
 * from 0 to 9 and stores its arguments in shared untyped fields. invoke casts those fields back to
 * the types that constructor accepted and forwards them with changed flags rebuilt by
 * updateChangedFlags. Which of the two ints carries the flags depends on the variant; the other
 * int is passed through unchanged. Because all fields are final, an instance always repeats the
 * same call.
 */
package app.ui.compose7;

import kotlin.Unit;
import app.buttons.ButtonState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.feedback.ui.FeedbackListContentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ad.lambdas.PhotoGridComposables;
import app.binding3.TextInputFieldsKt;
import app.listing.ListingItem;
import app.listing.ListingItemKt;
import app.photos.PhotoGridState;
import app.selection.SelectionKt;
import app.selection.SelectionOptions;
import app.ui.components.FieldModel;
import app.ui.components.InfoRowKt;
import app.ui.components.ToggleButtonKt;
import app.ui.layout.SectionLayoutKt;
import app.ui.sections.SelectableRowKt;
import app.ui.support.AdDetailViews;
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState;
import fr.ixvator.kyc.presentation.TextInputState;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Composable lambda shared by several composables; {@link #variant} selects the one to call,
 * each constructor sets the variant matching its arguments.
 */
public final class ComposableDispatch implements Function2 {
    /**
     * Set only by a constructor: values 0 to 8 have their own case, and 9 reaches the default
     * branch.
     */
    public final int variant;
    /**
     * Holds the changed flags for variants 1 to 5, 7 and 8; for variants 0, 6 and 9 it is a plain
     * int argument forwarded to the target.
     */
    public final int firstInt;
    /**
     * Typed by variant, like content, extra and callback. For example, variant 5 stores a
     * Function1 here while callback holds a ButtonState, so a field's name does not fix its type.
     */
    public final Object model;
    public final Object content;
    public final Object extra;
    /**
     * Every variant forwards this boolean, but its position in the target call differs per target.
     */
    public final boolean flag;
    public final Object callback;
    /**
     * Counterpart of firstInt: it holds the changed flags for variants 0, 6 and 9, and otherwise
     * is passed as the last int of the target call.
     */
    public final int secondInt;

    /**
     * Variant 0 stores the arguments for ServicesCard; secondInt carries the flags, and firstInt
     * is the card's leading argument.
     */
    public ComposableDispatch(int firstInt, ImmutableList model, String content, String extra, boolean flag, Function0 callback, int secondInt) {
        variant = 0;
        this.firstInt = firstInt;
        this.model = model;
        this.content = content;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts below hold because each variant is set only by the constructor that stores
        // exactly those types.
        switch (variant) {
            case 0:
                {
                    ImmutableList model = (ImmutableList) this.model;
                    String content = (String) this.content;
                    String extra = (String) this.extra;
                    Function0 callback = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    // OR-ing 1 forces the lowest bit on: secondInt 6 becomes 7 and 7 stays 7, so
                    // the target treats the call as forced.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    AdDetailViews.ServicesCard(firstInt, model, content, extra, flag, callback, composer, changed);
                    break;
                }
            case 1:
                {
                    String content = (String) this.content;
                    Function0 callback = (Function0) this.callback;
                    Modifier model = (Modifier) this.model;
                    // The Long is boxed, so this slot may carry null through to SelectableRow.
                    Long extra = (Long) this.extra;
                    Composer composer = (Composer) o;
                    // Here firstInt is the flags word and secondInt is forwarded last; cases 1 to
                    // 5, 7 and 8 all use this order.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    SelectableRowKt.SelectableRow(flag, content, callback, model, extra, composer, changed, secondInt);
                    break;
                }
            case 2:
                {
                    FeedbackListState.Display model = (FeedbackListState.Display) this.model;
                    Modifier content = (Modifier) this.content;
                    Function1 extra = (Function1) this.extra;
                    Function1 callback = (Function1) this.callback;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    // The flag is forwarded after both Function1 callbacks, matching
                    // FeedbackListContent's parameter order rather than the constructor's.
                    FeedbackListContentKt.FeedbackListContent(model, content, extra, callback, flag, composer, changed, secondInt);
                    break;
                }
            case 3:
                {
                    String content = (String) this.content;
                    String extra = (String) this.extra;
                    Modifier model = (Modifier) this.model;
                    Function0 callback = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    InfoRowKt.InfoRow(content, extra, flag, model, callback, composer, changed, secondInt);
                    break;
                }
            case 4:
                {
                    ImmutableList model = (ImmutableList) this.model;
                    ComposableLambda content = (ComposableLambda) this.content;
                    ComposableLambda extra = (ComposableLambda) this.extra;
                    Function2 callback = (Function2) this.callback;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    // content and extra arrive as ComposableLambda instances and callback as a
                    // plain Function2, forwarded in the order SectionLayout takes them.
                    SectionLayoutKt.SectionLayout(model, flag, content, extra, callback, composer, changed, secondInt);
                    break;
                }
            case 5:
                {
                    String content = (String) this.content;
                    Function1 model = (Function1) this.model;
                    Modifier extra = (Modifier) this.extra;
                    // In this variant the Function1 sits in model and the ButtonState in callback,
                    // matching the variant-5 constructor.
                    ButtonState callback = (ButtonState) this.callback;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    ToggleButtonKt.ToggleButton(flag, content, model, extra, callback, composer, changed, secondInt);
                    break;
                }
            case 6:
                {
                    TextInputState model = (TextInputState) this.model;
                    Function0 callback = (Function0) this.callback;
                    Function1 content = (Function1) this.content;
                    Modifier extra = (Modifier) this.extra;
                    Composer composer = (Composer) o;
                    // As in variant 0, the flags come from secondInt, and firstInt is forwarded
                    // just before the composer.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    TextInputFieldsKt.TextInputField(model, flag, callback, content, extra, firstInt, composer, changed);
                    break;
                }
            case 7:
                {
                    ListingItem model = (ListingItem) this.model;
                    Function2 content = (Function2) this.content;
                    Function0 callback = (Function0) this.callback;
                    Modifier extra = (Modifier) this.extra;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    // The flag sits third in ListingItemCard's call, between the content lambda
                    // and the callback.
                    ListingItemKt.ListingItemCard(model, content, flag, callback, extra, composer, changed, secondInt);
                    break;
                }
            case 8:
                {
                    FieldModel model = (FieldModel) this.model;
                    SelectionOptions content = (SelectionOptions) this.content;
                    Modifier extra = (Modifier) this.extra;
                    Function1 callback = (Function1) this.callback;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    // The Modifier is taken from extra and passed after the flag, ahead of the
                    // Function1 callback.
                    SelectionKt.SelectionField(model, content, flag, extra, callback, composer, changed, secondInt);
                    break;
                }
            // Only variant 9 reaches this branch, since every other constructor value has its own
            // case; PhotoGrid takes firstInt first and its flags from secondInt.
            default:
                {
                    PhotoGridState model = (PhotoGridState) this.model;
                    Function2 content = (Function2) this.content;
                    Function1 extra = (Function1) this.extra;
                    Function1 callback = (Function1) this.callback;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    PhotoGridComposables.PhotoGrid(firstInt, flag, model, content, extra, callback, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 9 for PhotoGrid has no case label and is served by the default branch.
     */
    public ComposableDispatch(int firstInt, boolean flag, PhotoGridState model, Function2 content, Function1 extra, Function1 callback, int secondInt) {
        variant = 9;
        this.firstInt = firstInt;
        this.flag = flag;
        this.model = model;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
        this.secondInt = secondInt;
    }

    /**
     * Variant 4 for SectionLayout; here firstInt is the flags word.
     */
    public ComposableDispatch(ImmutableList model, boolean flag, ComposableLambda content, ComposableLambda extra, Function2 callback, int firstInt, int secondInt) {
        variant = 4;
        this.model = model;
        this.flag = flag;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 8 for SelectionField; the Modifier goes into extra and the Function1 into callback.
     */
    public ComposableDispatch(FieldModel model, SelectionOptions content, boolean flag, Modifier extra, Function1 callback, int firstInt, int secondInt) {
        variant = 8;
        this.model = model;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 2 for FeedbackListContent; the Modifier is stored in content and both Function1
     * values in extra and callback.
     */
    public ComposableDispatch(FeedbackListState.Display model, Modifier content, Function1 extra, Function1 callback, boolean flag, int firstInt, int secondInt) {
        variant = 2;
        this.model = model;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 6 for TextInputField; firstInt is the plain int forwarded before the composer, and
     * secondInt is the flags word.
     */
    public ComposableDispatch(TextInputState model, boolean flag, Function0 callback, Function1 content, Modifier extra, int firstInt, int secondInt) {
        variant = 6;
        this.model = model;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 3 for InfoRow; the two strings go into content and extra, and the Modifier into
     * model.
     */
    public ComposableDispatch(String content, String extra, boolean flag, Modifier model, Function0 callback, int firstInt, int secondInt) {
        variant = 3;
        this.content = content;
        this.extra = extra;
        this.flag = flag;
        this.model = model;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 7 for ListingItemCard; the Modifier goes into extra, and firstInt is the flags word.
     */
    public ComposableDispatch(ListingItem model, Function2 content, boolean flag, Function0 callback, Modifier extra, int firstInt, int secondInt) {
        variant = 7;
        this.model = model;
        this.content = content;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 1 for SelectableRow; the Modifier is stored in model and the nullable Long in extra.
     */
    public ComposableDispatch(boolean flag, String content, Function0 callback, Modifier model, Long extra, int firstInt, int secondInt) {
        variant = 1;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.model = model;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 5 for ToggleButton; the Function1 is stored in model and the ButtonState in
     * callback.
     */
    public ComposableDispatch(boolean flag, String content, Function1 model, Modifier extra, ButtonState callback, int firstInt, int secondInt) {
        variant = 5;
        this.flag = flag;
        this.content = content;
        this.model = model;
        this.extra = extra;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
