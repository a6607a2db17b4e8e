package app.contact3

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

/**
 * Semantics block declaring a collection of [colCount] rows and no columns.
 */
internal class SemanticsLambda(
    private val colCount: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * With a column count of 0, the collection is announced with rows only.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.collectionInfo = CollectionInfo(colCount, 0)
    }
}
