/*
 * Holds an image LayoutSpec plus an extras map, with equality and hashing built from both fields
 * so equal values hash alike.
 */
package app.cache

import image.LayoutSpec
import fr.ixvator.common.utils.MapUtils
public class CacheValue(
  public val image: LayoutSpec,
  extras: Map<String, Any?>,
) {
  public val extras: Map<String, Any?> = MapUtils.toImmutableMap(extras)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is CacheValue) {
      if (image == other.image && extras == other.extras) {
        return true
      }
    }
    return false
  }

  /**
   * Overflow of the multiply and add wraps silently, which a hash code allows.
   */
  override fun hashCode(): Int = image.hashCode() * 31 + extras.hashCode()

  override fun toString(): String = "Value(image=$image, extras=$extras)"
}
