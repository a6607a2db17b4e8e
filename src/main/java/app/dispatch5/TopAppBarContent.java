/*
 * Implements one two-argument callback whose behavior is fixed per instance by the kind passed to
 * the constructor. Most kinds are composable bodies: they take a Composer and an Integer of
 * changed flags, ask the ComposerImpl whether to execute, then either emit one element or skip to
 * the end of their group, and return Unit. Kinds 1, 5, 10 and 20 put a lambda held in a
 * TopAppBarPreviews field inside an icon button, so they depend on that class's static
 * initializer. Kinds 24 to 26 are not composable: one saves navigation state and two are fold
 * steps over execution-context elements.
 */
package app.dispatch5;

import app.actions.IndexedAction;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.coroutines.ExecutionContext;

import app.coroutines.ExecutionContextElement;

import app.coroutines.jobs.ConfirmShippingContinuation;

import app.functions.Lambda0;

import app.functions.Lambda2;

import app.fenlelio.IconProvider;

import kotlin.Unit;

import app.nav.NavController;

import app.navigation.UpButton;

import app.saveable.SaverScope;

import app.notificationpreferences.ui.TextComponent;

import app.ui.icon.IconComposable;

import app.ui.iconbutton.IconButtonHost;

import ui.theme.ThemeColors;

import ui.theme.ThemeColorsLocal;

import com.google.android.gms.internal.measurement.B1_2;

// Composable bodies and helper lambdas sharing one class, selected by kind
public final class TopAppBarContent implements Lambda2 {
    /**
     * Chooses the branch in invoke and never changes; values outside 0 to 28, negatives included,
     * reach the default branch, which draws the same leading icon as kind 27.
     */
    public final int kind;

    public TopAppBarContent(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so a mismatched argument throws
     * ClassCastException; in the composable kinds a null flags value throws NullPointerException
     * when unboxed. Those kinds return the same Unit whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Only the two lowest bits of flags are read here, and none of them is passed on
                // to the emitted element.
                int flags = (Integer) p2;
                // (flags & 3) == 2 means nothing changed and the group may be skipped
                boolean changed = (flags & 3) != 2;
                // force keeps only bit 0. Example: flags 3 gives changed true and force 1; flags
                // 2, or any value whose low two bits are 10, gives changed false and force 0.
                int force = flags & 1;
                // shouldExecute and skipToGroupEnd are called on the concrete ComposerImpl, so any
                // other Composer implementation fails this cast with ClassCastException.
                ComposerImpl impl = (ComposerImpl) composer;
                // Kind 0 emits nothing when it executes; its only work is answering a false
                // shouldExecute with skipToGroupEnd so the composer moves past this body's group.
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Remembering happens inside this branch, so a skipped pass neither reads nor
                // writes the slot.
                if (impl.shouldExecute(changed, force)) {
                    // rememberedValue reads the composition's slot at this position; on the first
                    // execution it holds Composer.Companion.getEmpty(), the sentinel for nothing
                    // stored yet.
                    Object onClick = impl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new IndexedAction(5);
                        // Storing the handler makes later executions read back this same
                        // IndexedAction(5) instead of allocating a new one, so the icon button
                        // gets an identical click handler each time.
                        impl.updateRememberedValue(onClick);
                    }
                    // The button content is TopAppBarPreviews.smallAppBarIcon, which wraps kind 23
                    // and so passes the secondary action icon to B1_2.b. The field is read each
                    // time this body runs, not when this object is built.
                    IconButtonHost.render((Lambda0) onClick, null, false, null, null, TopAppBarPreviews.smallAppBarIcon, impl, 196614, 30);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Passes the primary action icon and a fixed description string to B1_2.b with
                    // the composer; kinds 6, 12 and 21 make the identical call.
                    B1_2.b(IconProvider.primaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Shows a fixed title string through TextComponent.render; kinds 7, 8, 18 and
                    // 22 repeat this call with only the string changed.
                    TextComponent.render(
                        "Large TopAppBar", 
                        null, 
                        0L, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        null, 
                        0, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        impl, 
                        6, 
                        0, 
                        131070
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Same call as kind 2 but with the secondary action icon, as in kinds 9, 19
                    // and 23. These four kinds are the bodies that TopAppBarPreviews fields hand
                    // to kinds 5, 10, 20 and 1 for nesting.
                    B1_2.b(IconProvider.secondaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Same remember-once pattern as kind 1, here for the button that nests
                    // scrollBehaviorAppBar.
                    Object onClick = impl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new IndexedAction(5);
                        impl.updateRememberedValue(onClick);
                    }
                    // scrollBehaviorAppBar wraps kind 4, so this button shows the secondary action
                    // icon.
                    IconButtonHost.render((Lambda0) onClick, null, false, null, null, TopAppBarPreviews.scrollBehaviorAppBar, impl, 196614, 30);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Kind 6 is wrapped by appBarWithDescription, so composing that field runs
                    // this call.
                    B1_2.b(IconProvider.primaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    TextComponent.render(
                        "Center TopAppBar", 
                        null, 
                        0L, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        null, 
                        0, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        impl, 
                        6, 
                        0, 
                        131070
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    TextComponent.render(
                        "Up TopAppBar", 
                        null, 
                        0L, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        null, 
                        0, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        impl, 
                        6, 
                        0, 
                        131070
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // This secondary-icon body is what kind 10 nests through appBarWithSearch.
                    B1_2.b(IconProvider.secondaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    Object onClick = impl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new IndexedAction(5);
                        impl.updateRememberedValue(onClick);
                    }
                    // appBarWithSearch wraps kind 9, again the secondary action icon.
                    IconButtonHost.render((Lambda0) onClick, null, false, null, null, TopAppBarPreviews.appBarWithSearch, impl, 196614, 30);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Like kinds 0, 13, 14, 16 and 17, this body draws nothing; it only answers a
                // false shouldExecute with skipToGroupEnd.
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Wrapped by appBarWithColors; draws the primary action icon exactly as kind 2
                    // does.
                    B1_2.b(IconProvider.primaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Kind 15 remembers its click handler exactly as kind 1 does.
                if (impl.shouldExecute(changed, force)) {
                    Object onClick = impl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new IndexedAction(5);
                        impl.updateRememberedValue(onClick);
                    }
                    // Unlike the icon-button kinds, the remembered handler goes to
                    // UpButton.render, with the composer third and the handler fifth in the
                    // argument list.
                    UpButton.render(384, 3, impl, null, (Lambda0) onClick, null);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, force)) {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Same text call as kind 3 with a different fixed string.
                    TextComponent.render(
                        "Simple TopAppBar", 
                        null, 
                        0L, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        null, 
                        0, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        impl, 
                        6, 
                        0, 
                        131070
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Content of appBarWithActions, which kind 20 places inside its icon button.
                    B1_2.b(IconProvider.secondaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    Object onClick = impl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new IndexedAction(5);
                        impl.updateRememberedValue(onClick);
                    }
                    // appBarWithActions wraps kind 19, which draws the secondary action icon.
                    IconButtonHost.render((Lambda0) onClick, null, false, null, null, TopAppBarPreviews.appBarWithActions, impl, 196614, 30);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Body behind largeAppBar; the same primary-icon call as kind 2.
                    B1_2.b(IconProvider.primaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    TextComponent.render(
                        "Medium TopAppBar", 
                        null, 
                        0L, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        null, 
                        0, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        null, 
                        null, 
                        impl, 
                        6, 
                        0, 
                        131070
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Body behind smallAppBarIcon, which kind 1 nests in its icon button.
                    B1_2.b(IconProvider.secondaryActionIcon(), "Localized description", null, 0L, null, false, impl, 48, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Saves the navigation controller's state
                SaverScope scope = (SaverScope) p1;
                // p1 is cast to SaverScope, so anything other than a SaverScope or null throws;
                // the value saveState returns is passed back unchanged.
                return ((NavController) p2).saveState();
            }
            case 25: {
                // Whether any element so far is a copyable one
                boolean found = (Boolean) p1;
                // p1 is unboxed from Boolean, so a null accumulator throws NullPointerException
                // before the test.
                ExecutionContextElement element = (ExecutionContextElement) p2;
                // Works as a fold step started from false: once found is true it stays true, so
                // elements [plain, copyable, plain] give false, true, true. The short-circuit
                // skips the instanceof test after the first match.
                return found || element instanceof ConfirmShippingContinuation;
            }
            case 26: {
                // Adds the element to the accumulated context, copying copyable elements first
                ExecutionContext context = (ExecutionContext) p1;
                ExecutionContextElement element = (ExecutionContextElement) p2;
                ExecutionContext result;
                if (element instanceof ConfirmShippingContinuation) {
                    // The passed element itself is not placed in the result, only what
                    // copyForChild returns; both values are cast to ExecutionContext before plus,
                    // which throws if either is not one.
                    result = context.plus((ExecutionContext) ((ConfirmShippingContinuation) element).copyForChild());
                } else {
                    result = context.plus((ExecutionContext) element);
                }
                return result;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Draws the leading icon with the tint argument left at 0L; the default branch
                    // repeats this exact call.
                    IconComposable.render(IconProvider.leadingIcon(), 0L, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    // Reads the ThemeColors provided through ThemeColorsLocal.current at this
                    // point in the composition and passes its ambient content color as the accent
                    // icon's tint, so the tint follows whichever theme encloses this body.
                    IconComposable.render(IconProvider.accentIcon(), ((ThemeColors) impl.consume(ThemeColorsLocal.current)).getAmbientContent(), null, impl, 0, 4);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind not listed above; it behaves exactly like kind 27.
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, force)) {
                    IconComposable.render(IconProvider.leadingIcon(), 0L, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
