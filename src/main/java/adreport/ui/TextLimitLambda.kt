/*
 * Packs five small callbacks into one Function1 selected by type, each forwarding to the stored
 * onValueChange. Depending on type, maxLength serves as a length cap, a row count, a value to
 * send, an id to match or an ErrorResult argument.
 */
package adreport.ui

import composablelambdas.ComposableContent
import errors.ErrorResult
import events.ClickEvent
import identified.IdentifiedEvent
import lazylist.LazyListBuilder
import rows.RowComposables
import rows.RowItemLambda

class TextLimitLambda : Function1<Any?, Any?> {

    @JvmField
    val type: Int

    @JvmField
    val maxLength: Int

    @JvmField
    val onValueChange: (Any?) -> Any?

    constructor(maxLength: Int, onValueChange: (Any?) -> Any?, type: Int) {
        this.type = type
        this.maxLength = maxLength
        this.onValueChange = onValueChange
    }

    constructor(onValueChange: (Any?) -> Any?, maxLength: Int, type: Int) {
        this.type = type
        this.onValueChange = onValueChange
        this.maxLength = maxLength
    }

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val text = p1 as String
                // Text longer than the cap is dropped, not truncated: with maxLength 10, an
                // 11-character string never reaches the callback.
                if (text.length <= maxLength) {
                    onValueChange.invoke(text)
                }
                return Unit
            }

            1 -> {
                val lazyColumn = p1 as LazyListBuilder
                LazyListBuilder.spacer(lazyColumn, RowComposables.header, 3)
                val count = maxLength
                // Rows are numbered from 1; a count of 0 or less adds only the header.
                for (index in 1..count) {
                    val row = RowItemLambda(onValueChange, index)
                    LazyListBuilder.spacer(lazyColumn, ComposableContent(row, true, 1407468161), 3)
                }
                return Unit
            }

            2 -> {
                p1 as ClickEvent
                onValueChange.invoke(maxLength)
                // This branch forwards maxLength and then returns false, while the other branches
                // return Unit.
                return false
            }

            3 -> {
                val event = p1 as IdentifiedEvent
                // Events with any other id are ignored.
                if (event.id == maxLength) {
                    onValueChange.invoke(event)
                }
                return Unit
            }

            else -> {
                p1 as Throwable
                // The throwable itself is not forwarded; only an ErrorResult built from maxLength
                // reaches the callback.
                val result = ErrorResult(maxLength)
                onValueChange.invoke(result)
                return Unit
            }
        }
    }
}
