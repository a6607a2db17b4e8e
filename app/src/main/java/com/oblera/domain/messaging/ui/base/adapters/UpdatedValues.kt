package com.oblera.domain.messaging.ui.base.adapters

import androidx.recyclerview.widget.DiffUtil
import com.oblera.domain.messaging.utils.isNotNull

/**
 * Stores
 * <ul>
 * <li>The new items</li>
 * <li>The {@link DiffUtil.DiffResult} between the old and the new items
 * . If we decide not to use any {@link DiffUtil}, then this object's diffResult will be null</li>
 * </ul>
 */
class UpdatedValues<ITEM_TYPE>(private val items: List<ITEM_TYPE>,
                               val diffResult: DiffUtil.DiffResult?) {

    /**
     * Computed once at construction; diffResult is a val, so this flag always agrees with it.
     */
    val hasDiffResult = diffResult.isNotNull()

    /**
     * Returns the list passed in as is; callers see the same instance.
     */
    fun getItems() = items
}
