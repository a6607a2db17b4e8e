package app.ui.actions3

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.bitmap.BitmapTarget

// Variant 0 builds the player view for a context, any other variant gives the dispose effect for the player
internal class PlayerViewFactory(
    private val player: ExoPlayer,
    private val variant: Int
) : Function1<Any?, Any?> {

    /**
     * The argument type depends on variant: a Context for 0, a DisposableEffectScope otherwise.
     */
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> PlayerView(arg as Context).apply {
            // Skip and seek buttons are all hidden, so only play controls remain.
            setShowFastForwardButton(false)
            setShowNextButton(false)
            setShowPreviousButton(false)
            setShowRewindButton(false)
            setPlayer(this@PlayerViewFactory.player)
            i(h())
        }
        else -> {
            arg as DisposableEffectScope
            // The dispose result wraps the same player instance held here.
            BitmapTarget(8, player)
        }
    }
}
