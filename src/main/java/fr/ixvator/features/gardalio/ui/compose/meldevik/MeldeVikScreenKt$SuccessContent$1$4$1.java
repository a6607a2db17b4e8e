/*
 * Content of a BoxWithConstraints that lays out the calendar screen in its success state. On each
 * composition it computes a column count from the box's constraints, stores it in the shared
 * MutableIntState and reads it back. It then hands that count, the scroll state, the success
 * state, the booking action state and the click callbacks to MeldeVikContent. The padding insets
 * the content from the outer PaddingValues, with Large spacing added on the sides and at the top.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel;
import fr.ixvator.features.gardalio.entities.MeldeVikState;
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel;
import fr.ixvator.libraries.compose.common.SpaceSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeldeVikScreenKt$SuccessContent$1$4$1 extends Lambda implements Function3 {
    public final MeldeVikViewModel.AdBookableActionState $adBookableActionState;
    /**
     * Backing state for the column count, written and read through the MeldeVikScreenKt accessors
     * rather than read directly.
     */
    public final MutableIntState $calendarColumnsCount$delegate;
    /**
     * State holding the current ScrollableState, unwrapped through
     * SuccessContent$lambda$5$lambda$4 at each composition.
     */
    public final State<ScrollableState> $meldeVikScrollableState$delegate;
    public final MeldeVikState.Success $meldeVikState;
    public final Function0<Unit> $onActivateOnlineBookingCtaClick;
    public final Function1<MeldeVikDayUIModel, Unit> $onCalendarDayClick;
    public final PaddingValues $paddingValues;

    public MeldeVikScreenKt$SuccessContent$1$4$1(PaddingValues paddingValues, MeldeVikState.Success meldeVikState, MeldeVikViewModel.AdBookableActionState adBookableActionState, Function0<Unit> onActivateOnlineBookingCtaClick, Function1<? super MeldeVikDayUIModel, Unit> onCalendarDayClick, MutableIntState calendarColumnsCount, State<? extends ScrollableState> meldeVikScrollableState) {
        super(3);
        this.$paddingValues = paddingValues;
        this.$meldeVikState = meldeVikState;
        this.$adBookableActionState = adBookableActionState;
        this.$onActivateOnlineBookingCtaClick = onActivateOnlineBookingCtaClick;
        this.$onCalendarDayClick = (Function1<MeldeVikDayUIModel, Unit>) onCalendarDayClick;
        this.$calendarColumnsCount$delegate = calendarColumnsCount;
        this.$meldeVikScrollableState$delegate = (State<ScrollableState>) meldeVikScrollableState;
    }

    @Override
    public Object invoke(Object boxWithConstraintsScope, Object composer, Object changed) {
        invoke((BoxWithConstraintsScope) boxWithConstraintsScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits (mask 14) unset, this asks the composer: 4
        // marks the scope as changed and 2 marks it as the same.
        if ((changed & 14) == 0) {
            changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Skips the body only when the composer allows skipping and the masked flags equal 18. For
        // example, changed 18 gives 18 & 91 = 18 and may skip, while changed 20 gives 16 and
        // recomposes.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(846709438, changed, -1, "fr.ixvator.features.gardalio.ui.compose.meldevik.SuccessContent.<anonymous>.<anonymous>.<anonymous> (MeldeVikScreen.kt:173)");
        }
        // Updates the column count from the available width
        MeldeVikScreenKt.SuccessContent$lambda$5$lambda$2(this.$calendarColumnsCount$delegate, MeldeVikScreenKt.calculateCalendarColumnsCount(BoxWithConstraints, composer, changed & 14));
        Modifier modifierFillMaxSize = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
        // The top inset is the outer top padding plus Large spacing, so a top padding of 64dp with
        // Large of 16dp would give 80dp.
        float topPadding = Dp.constructor_impl(this.$paddingValues.calculateTopPadding_D9Ej5fM() + SpaceSize.INSTANCE.getLarge_D9Ej5fM());
        // Start and end get Large spacing, while the bottom gets only the outer bottom padding
        // with no extra spacing.
        Modifier modifierPadding = PaddingKt.padding_qDBjuR0(modifierFillMaxSize, SpaceSize.INSTANCE.getLarge_D9Ej5fM(), topPadding, SpaceSize.INSTANCE.getLarge_D9Ej5fM(), this.$paddingValues.calculateBottomPadding_D9Ej5fM());
        MeldeVikContentKt.MeldeVikContent(this.$meldeVikState, this.$adBookableActionState, MeldeVikScreenKt.SuccessContent$lambda$5$lambda$1(this.$calendarColumnsCount$delegate), MeldeVikScreenKt.SuccessContent$lambda$5$lambda$4(this.$meldeVikScrollableState$delegate), this.$onActivateOnlineBookingCtaClick, this.$onCalendarDayClick, modifierPadding, composer, 4104, 0);
        // Ends the trace section opened above, and only if tracing is still active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
