/*
 * Keeps eight fixed composable lambdas that each draw one sample of the ad view bottom bar
 * (lambda_7 draws only its information text) from hard-coded button lists and prices. Each field
 * is built once by composableLambdaInstance with its own integer key when the object is first
 * touched, and later calls reuse that same instance. Inside, each lambda checks the changed bits
 * and the composer's skipping flag, then either skips its group or draws. The draw is bracketed by
 * trace start and end events only while a trace is running. Every call passes an empty lambda as
 * its second argument.
 */
package fr.ixvator.features.adview.bottombar.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import fr.ixvator.features.adview.bottombar.BottomBarStates
import fr.ixvator.features.adview.bottombar.button.BottomBarAction
import fr.ixvator.features.adview.bottombar.button.BottomBarButton
import fr.ixvator.features.adview.bottombar.button.BottomBarLabel
import fr.ixvator.libraries.adviewshared.verticals.holidays.acceptanceRate.AdViewHolidaysHostAcceptanceRateUIModel

/**
 * Holds the bottom bar preview lambdas, each created once so they stay stable across recompositions.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BottomBarKt` {
    /**
     * The integer key given to composableLambdaInstance is repeated in traceEventStart, which ties
     * the trace event to this lambda. False is passed as the tracking flag. This sample lists
     * contactButton then bookButton with defaultPrice; the other inline states use holidaysPrice.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2082282595,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                // Start and end are each guarded by isTraceInProgress, so no event is emitted when
                // tracing is off. The pair has to stay around the same draw call, or a start would
                // be left without its end.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2082282595, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-1.<anonymous> (BottomBar.kt:265)"
                    )
                }
                // List order decides the order in which the buttons reach BottomBar, so swapping
                // the two entries changes the sample.
                BottomBar(
                    BottomBarStates.BottomBarState(
                        listOf(contactButton, bookButton),
                        defaultPrice
                    ),
                    {},
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping jumps past this lambda's group, so the earlier output is kept without
                // calling BottomBar again.
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -642027734,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -642027734, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-2.<anonymous> (BottomBar.kt:279)"
                    )
                }
                // The first button is built inline instead of using contactButton: id 0, TextHotel
                // label and PhoneDialer action. It is followed by the shared bookButton, priced
                // with holidaysPrice.
                BottomBar(
                    BottomBarStates.BottomBarState(
                        listOf(
                            BottomBarButton(
                                id = 0,
                                label = BottomBarLabel.TextHotel,
                                action = BottomBarAction.PhoneDialer
                            ),
                            bookButton
                        ),
                        holidaysPrice
                    ),
                    {},
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -149730442,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -149730442, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-3.<anonymous> (BottomBar.kt:300)"
                    )
                }
                // Pairs contactButton with an inline button of id 1 whose label is
                // ApplyForJobRedirection and whose action is Browser.Jobs. Both buttons sit on
                // holidaysPrice.
                BottomBar(
                    BottomBarStates.BottomBarState(
                        listOf(
                            contactButton,
                            BottomBarButton(
                                id = 1,
                                label = BottomBarLabel.ApplyForJobRedirection,
                                action = BottomBarAction.Browser.Jobs(url = "")
                            )
                        ),
                        holidaysPrice
                    ),
                    {},
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        121045794,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        121045794, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-4.<anonymous> (BottomBar.kt:321)"
                    )
                }
                // Built the same way as lambda_2, except the id 0 button carries the Manage label.
                // The two samples therefore differ only in that label.
                BottomBar(
                    BottomBarStates.BottomBarState(
                        listOf(
                            BottomBarButton(
                                id = 0,
                                label = BottomBarLabel.Manage,
                                action = BottomBarAction.PhoneDialer
                            ),
                            bookButton
                        ),
                        holidaysPrice
                    ),
                    {},
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2129035451,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2129035451, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-5.<anonymous> (BottomBar.kt:342)"
                    )
                }
                // A one-element list, contactButton alone, which shows the bar with a single
                // button and holidaysPrice.
                BottomBar(
                    BottomBarStates.BottomBarState(
                        listOf(contactButton),
                        holidaysPrice
                    ),
                    {},
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        681865379,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        681865379, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-6.<anonymous> (BottomBar.kt:356)"
                    )
                }
                // Passes the prebuilt holidayState whole instead of assembling a BottomBarState
                // inline, so this sample changes only when holidayState does.
                BottomBar(
                    holidayState,
                    {},
                    composer,
                    56
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1941367684,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1941367684, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-7.<anonymous> (BottomBar.kt:367)"
                    )
                }
                // Draws InformationText rather than the whole bar, with null as its first argument
                // and holidayAcceptanceRate as its second. The fourth argument is the stable value
                // of AcceptanceRate shifted left by three bits, and the last argument is 1.
                InformationText(
                    null,
                    holidayAcceptanceRate,
                    composer,
                    AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.`$stable` shl 3,
                    1
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -234680756,
        false,
        { composer: Composer, i: Int ->
            if ((i and 0x0b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -234680756, i, -1,
                        "fr.ixvator.features.adview.bottombar.compose.ComposableSingletons\$BottomBarKt.lambda-8.<anonymous> (BottomBar.kt:377)"
                    )
                }
                // Uses BottomBarStates.Default instead of a built state, and passes 54 where every
                // other BottomBar call here passes 56.
                BottomBar(
                    BottomBarStates.Default,
                    {},
                    composer,
                    54
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
