/*
 * Views a list as consecutive chunks of customSize elements, built on demand with subList.
 */
package com.oblera.domain.messaging.utils

import java.util.AbstractList

internal class Partition<T>(private val list: List<T>, private val customSize: Int) : AbstractList<List<T>>() {

    override val size: Int
        get() = Math.ceil(list.size.toDouble() / customSize.toDouble()).toInt()

    override fun isEmpty() = list.isEmpty()

    override operator fun get(index: Int): List<T> {
        // For 10 elements in chunks of 3, index 3 spans 9 until min(12, 10), giving a one-element
        // last chunk.
        val fromIndex = customSize * index
        val toIndex = Math.min(fromIndex + customSize, list.size)
        return list.subList(fromIndex, toIndex)
    }
}
