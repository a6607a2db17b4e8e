/*
 * Runs one of seven suspend actions chosen by caseIndex, casting target and argument to whatever
 * types that case needs, so a wrong pairing throws ClassCastException when invoked. Only case 3
 * returns a result; every other case returns Unit. The else case first replaces target with the
 * receiver, and that change stays for later calls.
 */
package adview.zensatix

import androidx.compose.foundation.lazy.layout.f_2
import androidx.fragment.app.p_2
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioEvent
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState
import kotlinx.coroutines.delay

/**
 * Runs the suspend action selected by [caseIndex]. The last action works on the scope
 * passed to [invoke]; the others ignore it.
 */
private class ZensaTixActionLambda(
    private val caseIndex: Int,
    private val index: Int,
    private var target: Any?,
    private val argument: Any
) {
    suspend operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            // The category handler gets a one-based position, so index 0 is reported as 1.
            0 -> {
                (target as ZensaTixViewModel).bookmarkStore.eventBus.onCategoryClicked(
                    index + 1,
                    argument as String
                )
            }

            1 -> {
                (target as? Rate)?.let { rate ->
                    val rateValue = rate.value
                    // A zero rating does nothing. Any other rating waits 300 ms before being
                    // passed on, and a target that is not a Rate is skipped.
                    if (rateValue != 0) {
                        delay(300L)
                        p_2.o(rateValue, argument as Function1<Int, Unit>)
                    }
                }
            }

            2 -> {
                val timelineStepAnimationState = argument as TimelineStepAnimationState
                val iconSizePx = timelineStepAnimationState.iconSize
                (target as AnimatableList)[index].let {
                    it as AlphaAnimatable
                    it.animateTo(
                        targetValue = iconSizePx,
                        animationSpec = when {
                            // With no delay the icon jumps straight to its size. Otherwise a 400
                            // ms keyframe animation overshoots to 1.5 times the size at 200 ms, so
                            // 40 px peaks at 60 px and then settles back at 40 px.
                            timelineStepAnimationState.hasNoDelay() -> AnimationSpecs.instant()
                            else -> KeyframesAnimationSpec(
                                KeyframesConfig().apply {
                                    durationMillis = 400
                                    at(200, iconSizePx * 1.5f).easing = Easings.Default
                                }
                            )
                        }
                    )
                }
            }

            3 -> {
                // This is the only branch whose value becomes the caller's return value.
                return (target as SearchRequestRepository).searchRequestDao.fetchRequests(
                    index,
                    argument as String
                )
            }

            4 -> {
                val adId = argument as String
                (target as RenveLioViewModel).events.send(RenveLioEvent(adId, index))
            }

            5 -> {
                (target as LoggingRequestBody).byteCount.collect(
                    MappingCollector(
                        CollectBlock(argument as ConfirmShippingContinuation, 3),
                        index,
                        0
                    )
                )
            }

            else -> {
                // Overwriting the stored target means any later call on this instance, in any
                // case, sees this receiver instead of the constructor value.
                target = receiver
                val timeline = target as ArrayTimeline
                val closeButtonContent = argument as CloseButtonContent

                val dateSpanHelper = DateSpanHelper(
                    timeline,
                    closeButtonContent,
                    0
                )

                // The density comes from the layout info held in the close button content's
                // observable state at the moment of the call.
                f_2.b(
                    dateSpanHelper,
                    index,
                    100,
                    ((closeButtonContent.e as ObservableState).getValue() as LayoutInfo).density
                )
            }
        }
        return Unit
    }
}
