/*
 * Small independent helpers that share no state. One shows a support-tone banner with the city
 * formatted into a disclaimer string. One turns failed outcomes into typed errors based on the
 * HTTP status. One makes an AnimatorSet last as long as its longest child by padding it with an
 * empty animator.
 */
package app.ui.support

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.kyc3.BadRequestError
import app.kyc3.ConflictError
import app.kyc3.ForbiddenError
import app.kyc3.GenericError
import app.kyc3.NotFoundError
import app.kyc3.UnavailableForLegalReasonsError
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.result.HttpError
import app.tags.IntentTone

@Composable
fun showCityNotice(city: String, modifier: Modifier = Modifier) {
    TextComponent(
        text = stringResource(R.string.deposit_city_disclaimer_banner, city),
        modifier = modifier,
        tone = IntentTone.Support,
        leadingIcon = IconProvider.bannerIcon(),
    )
}

/**
 * A success passes through untouched; only a failure is remapped, and the error type widens to
 * Any.
 */
fun <T> mapHttpErrorResult(result: Outcome<T, FailureResult>): Outcome<T, Any> =
    when (result) {
        is Success -> result
        is Failure -> {
            val error = result.error
            Failure(
                if (error is HttpError) {
                    // For example, status 451 yields UnavailableForLegalReasonsError, while 500 or
                    // any other unlisted code yields GenericError, as does any failure that is not
                    // an HttpError.
                    when (error.throwable.code) {
                        400 -> BadRequestError
                        451 -> UnavailableForLegalReasonsError
                        409 -> ConflictError
                        404 -> NotFoundError
                        403 -> ForbiddenError
                        else -> GenericError
                    }
                } else {
                    GenericError
                },
            )
        }
    }

fun playTogetherWithTotalDuration(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
    // Each child ends at its startDelay plus its duration. For example, a child with delay 100 and
    // duration 300 beside one with delay 0 and duration 250 gives 400. An empty list leaves the
    // total at 0.
    var totalDuration = 0L
    for (i in 0 until animators.size) {
        val currentAnim = animators[i]
        totalDuration = maxOf(totalDuration, currentAnim.startDelay + currentAnim.duration)
    }

    // Empty animator spanning the longest child, so the whole set lasts that long
    val dummyAnimator = ValueAnimator.ofInt(0, 0)
    dummyAnimator.duration = totalDuration
    // The caller's list is changed: the empty animator is inserted at the front before the set
    // receives the list.
    animators.add(0, dummyAnimator)
    animatorSet.playTogether(animators)
}
