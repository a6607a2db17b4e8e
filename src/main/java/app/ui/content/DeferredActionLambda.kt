/*
 * Packs an untyped object, a second untyped value and an int into one zero-argument callback that
 * does one of six things chosen by id. Each branch casts the stored values to the types it needs,
 * so a mismatch fails only when the callback is invoked. Ids 0, 3 and 4 forward to a stored
 * callback, id 1 resets an HTTP/2 stream, id 2 computes a dot size, and every other id computes a
 * page advance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.content

import app.alritor.AdMediaType
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.ui.graphic.DotGraphic
import app.deposit.state.SuccessState
import fr.ixvator.core.ad.Ad
import fr.ixvator.listing.legacy.model.ListingUIModel
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import java.io.IOException
import kotlin.math.abs

class DeferredActionLambda(
    private val int: Int,
    private val function: Any,
    private val prop: Any,
    private val id: Int,
) : Function0<Any> {

    constructor(function: Function<*>, prop: Any, int: Int, id: Int) : this(int, function, prop, id)

    constructor(function: Any, int: Int, prop: Any, id: Int) : this(int, function, prop, id)

    override fun invoke(): Any {
        when (id) {
            0 ->
            {
                (this.function as Function2<ListingUIModel, Int, Any?>).invoke(this.prop as ListingUIModel, this.int)
                return Unit
            }
            1 ->
            {
                val connection = this.function as Http2Connection
                val streamId: Int = this.int
                val statusCode = this.prop as ErrorCode
                try {
                    // If writing the stream reset throws IOException, the whole connection is
                    // closed with PROTOCOL_ERROR as both the connection and stream code, with the
                    // exception as the cause.
                    connection.writer.rstStream(streamId, statusCode)
                } catch (e: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    connection.close(errorCode, errorCode, e)
                }
                return Unit
            }
            2 ->
            {
                val progress = this.function as State<*>
                val graphic = this.prop as DotGraphic
                val current: Float = (progress.value as Number).toFloat()
                // The size grows as progress nears this dot's index: dotSize 4, int 2 and progress
                // 2.25 give distance 0.25, proximity 0.75 and 13dp. A dot one index or more away
                // stays at dotSize, and the maximum is four times dotSize.
                val distance: Float = abs(this.int - current)
                val proximity: Float = 1.0f - distance.coerceAtMost(1.0f)
                val size: Float = graphic.dotSize
                return Dp(3.0f * size * proximity + size)
            }
            // The list is fetched anew from prop on each call and indexed by int, so an index
            // outside the list throws.
            3 ->
            {
                (this.function as Function1<Any?, Any?>).invoke(
                    ((this.prop as Function0<Any?>).invoke() as List<*>)[this.int],
                )
                return Unit
            }
            4 ->
            {
                val onMediaClick = this.function as Function3<Int, AdMediaType, Ad, Any?>
                val ad = this.prop as Ad
                onMediaClick.invoke(this.int, AdMediaType.AD_MEDIA_PICTURES, ad)
                return Unit
            }
            else ->
            {
                val state = this.function as SuccessState
                val page = this.prop as IntState
                // Shift is 1 only when the page is below int and lastIndex is at least the page.
                // For example, page 2, int 5 and lastIndex 4 give (true, 4); otherwise the result
                // is (false, page + 1).
                val shift: Int = if (page.intValue < this.int && state.lastIndex >= page.intValue) 1 else 0
                val updatedPage: Int = page.intValue + 1 + shift
                return Pair(shift != 0, updatedPage)
            }
        }
    }
}
