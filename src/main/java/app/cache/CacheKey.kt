/*
 * Wraps a string key and an extras map with value equality, so instances with the same key and
 * equal extras act as one hash key.
 */
package app.cache

import utils.MapUtils

public class CacheKey(
  public val key: String,
  extras: Map<String, Any?>,
) {
  public val extras: Map<String, Any?> = MapUtils.toImmutableMap(extras)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is CacheKey) {
      if (key == other.key && extras == other.extras) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

  override fun toString(): String = "Key(key=$key, extras=$extras)"
}
