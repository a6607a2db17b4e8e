/*
 * Bundles the arguments for showing one native ad: span count, page configuration, initial
 * position, a big-layout flag and a UUID cache key. It overrides spanCount from BririVexRecompose,
 * and its equality and hash cover all five values.
 */
package nativeads

import ad.provider.PageConfiguration
import java.util.UUID

class NativeAdArgs(
    override val spanCount: Int,
    val ad: PageConfiguration,
    val initialPosition: Int,
    val isBigNative: Boolean,
    val cacheKey: UUID
) : BririVexRecompose {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdArgs) return false

        if (spanCount != other.spanCount) return false
        if (ad != other.ad) return false
        if (initialPosition != other.initialPosition) return false
        if (isBigNative != other.isBigNative) return false
        if (cacheKey != other.cacheKey) return false

        return true
    }

    /**
     * initialPosition is added as its raw Int. Two args with the same ad but different cache keys
     * are therefore neither equal nor likely to hash alike.
     */
    override fun hashCode(): Int {
        var result = spanCount.hashCode()
        result = 31 * result + ad.hashCode()
        result = 31 * result + initialPosition
        result = 31 * result + isBigNative.hashCode()
        result = 31 * result + cacheKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeAdArgs(spanCount=$spanCount, ad=$ad, initialPosition=$initialPosition, isBigNative=$isBigNative, cacheKey=$cacheKey)"
    }


}
