package util.checks

import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import animation.AnimationData
import app.collections.ListRemoval
import app.collections.MapUtils
import durations.TimeScale
import entries.MapEntryPair
import frozen.emptyOrderedMap
import frozen.emptyOrderedSet
import handlers.KeyPredicate
import handlers.PinActionsState
import java.io.Serializable
import keys.KeyStatus
import maps.OrderedFrozenMapBuilder
import pairs.CheckPair
import prefs.ReactivePrefKey
import prefs.ReactiveStore
import sets.OrderedFrozenSet
import sets.OrderedFrozenSetBuilder
import switches.animatedRepeatable
import toggle.CancelMode
import app.continuations.ToggleState
import toggle.ToggleStateEffect
import vectors.SmallVectorList
import vectors.VectorList
import vectors.VectorListBuilder

public object Preconditions {
  @JvmField
  public final val DEFAULT_MODE: Int = 0

  @JvmField
  public final val START_INDEX: Int = 0

  @JvmField
  public final val INITIAL_COUNT: Int = 0

  @JvmField
  public final val BASE_OFFSET: Int = 0

  @JvmField
  public final val DEFAULT_OPTIONS: Int = 0

  @JvmField
  public final val EMPTY_MASK: Int = 0

  @JvmField
  public final val INITIAL_STATE: Int = 0

  @JvmField
  public final val DEFAULT_LEVEL: Int = 0

  @JvmField
  public final val ZERO_DELAY: Int = 0

  @JvmField
  public final val DEFAULT_PRIORITY: Int = 0

  @JvmField
  public final val DEFAULT_STATUS: Int = 0

  @JvmField
  public final val DEFAULT_VERSION: Int = 0

  @JvmField
  public final val BASE_INDEX: Int = 0

  @JvmField
  public final val INITIAL_OFFSET: Int = 0

  @JvmField
  public final val DEFAULT_STYLE: Int = 0

  @JvmField
  public final val NO_ERRORS: Int = 0

  @JvmField
  public final val DEFAULT_TYPE: Int = 0

  @JvmField
  public final val INITIAL_SIZE: Int = 0

  @JvmField
  public final val DEFAULT_KIND: Int = 0

  @JvmField
  public final val NO_FLAGS_SET: Int = 0

  @Composable
  public fun animateRepeatable(
    animation: AnimationData?,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    animationSpeed: Float = 1f,
    repeatCount: Int = 1,
  ): ToggleState {
    // Playback always starts and cancels immediately, because the caller cannot override these
    // values.
    val isPlaying = true
    val cancelMode = CancelMode.Immediately
    require(repeatCount > 0) { "Iterations must be a positive number ($repeatCount)." }
    // Infinite or NaN speeds are rejected here. A speed of zero is allowed.
    require(!(animationSpeed.isInfinite() || animationSpeed.isNaN())) { "Speed must be a finite number. It is $animationSpeed." }
    val toggleState = remember { ToggleState() }
    val wasPlaying = remember { mutableStateOf(isPlaying) }
    val context = LocalContext.current
    // The speed follows the system animator duration scale.
    val actualSpeed = animationSpeed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
    // The effect restarts whenever the animation, the play state, the speed or the repeat count
    // changes.
    LaunchedEffect(
      animation,
      isPlaying,
      null,
      actualSpeed,
      repeatCount,
      block = ToggleStateEffect(isPlaying, restartOnPlay, toggleState, animation, repeatCount, reverseOnRepeat, actualSpeed, cancelMode, wasPlaying, null),
    )
    return toggleState
  }

  @Composable
  public fun RenderSwitch(
    forEnding: Boolean,
    `switch`: PinActionsState,
  ) {
    animatedRepeatable(forEnding, `switch`)
  }

  public fun checkArgument(condition: Boolean) {
    if (!condition) throw IllegalArgumentException()
  }

  public fun checkState(message: String?, condition: Boolean) {
    if (!condition) throw IllegalStateException(message)
  }

  public fun checkNotNull(value: Any?, message: String?) {
    // A null message becomes the text "null" in the exception.
    if (value == null) throw NullPointerException(message.toString())
  }

  public fun checkPositionIndex(index: Int, size: Int) {
    // The index may equal the size, which is the append position. Compare checkIndex, where it may
    // not.
    if (index < 0 || index > size) throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
  }

  public fun checkBounds(
    fromIndex: Int,
    toIndex: Int,
    size: Int,
  ) {
    // Bounds are checked before order, so fromIndex 5, toIndex 2, size 1 throws
    // IndexOutOfBoundsException.
    if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size)
    if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex)
  }

  public fun checkArgumentMessage(message: String?, condition: Boolean) {
    require(condition) {
      message.toString()
    }
  }

  public fun checkRange(
    valueName: String?,
    `value`: Int,
    lowerBound: Int,
    upperBound: Int,
  ) {
    // Both bounds are inclusive.
    if (value < lowerBound) throw IllegalArgumentException("$valueName is out of range of [$lowerBound, $upperBound] (too low)")
    if (value > upperBound) throw IllegalArgumentException("$valueName is out of range of [$lowerBound, $upperBound] (too high)")
  }

  public fun checkNonNegative(`value`: Int) {
    if (value < 0) throw IllegalArgumentException()
  }

  public fun checkIndex(
    index: Int,
    size: Int,
  ) {
    // The index must be less than the size, so when the size is 0 every index throws.
    if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
  }

  // Multiplies when the target unit is finer than the source unit, divides otherwise.
  public fun Double.convertDuration(sourceUnit: TimeScale, targetUnit: TimeScale): Double {
    // TimeUnit.convert truncates, so a factor of 0 means the target is coarser than the source.
    // For example, seconds to milliseconds gives 1000 and multiplies, while milliseconds to
    // seconds gives 0 and so divides by 1000.
    val sourceToTarget: Long =  targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
    return if (sourceToTarget > 0L) this * sourceToTarget else this / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
  }

  public fun Long.convertToUnit(sourceUnit: TimeScale, targetUnit: TimeScale): Long {
    // Converting to a coarser unit truncates, and an overflow saturates at Long.MIN_VALUE or
    // Long.MAX_VALUE.
    return targetUnit.toTimeUnit().convert(this, sourceUnit.toTimeUnit())
  }

  public fun Long.convertFromUnit(sourceUnit: TimeScale, targetUnit: TimeScale): Long {
    return targetUnit.toTimeUnit().convert(this, sourceUnit.toTimeUnit())
  }

  public fun ReactiveStore.getOrDefault(key: ReactivePrefKey, defaultValue: Serializable?): Any? {
    val value: Any? = get(key)
    // A stored null is not told apart from a missing key, and both return the default.
    return if (value == null) defaultValue else value
  }

  // Keeps the keys whose status is neither excluded nor handled and that match the predicate.
  public fun Map<String, KeyStatus?>.filterKeysByPredicate(predicate: KeyPredicate): ArrayList<String> {
    val pending = LinkedHashMap<String, KeyStatus?>()
    for (entry in entries) {
      val value = entry.value
      val excluded: Boolean? = value?.isExcluded
      // A null status fails the !! check with a NullPointerException.
      if (!excluded!! && !value!!.isHandled) {
        pending[entry.key] = entry.value
      }
    }
    // The keys keep the map's order, and the predicate result must be a Boolean.
    return pending.keys.filterTo(ArrayList()) { predicate.invoke(it) as Boolean }
  }

  public fun String.pairWith(that: List<*>): CheckPair = CheckPair(this, that)

  public fun <K, V> Map<K, V>.toMapSafe(): FrozenMap<K, V> {
    // A map that is already frozen comes back as the same instance, and a builder is built rather
    // than copied.
    val existing = this as? FrozenMap<K, V>
    if (existing == null) {
      val built = (this as? FrozenMapBuilder<K, V>)?.build()
      if (built != null) {
        return built
      }
      return emptyOrderedMap<K, V>().plusAll(this)
    }
    return existing
  }

  public fun <T> Iterable<T>.asCollection(): FrozenList<T> = this as? FrozenList<T>
      ?: toListOrDefault()

  @Suppress("UNCHECKED_CAST")
  public fun <T> Iterable<T>.toListOrDefault(): VectorList<T> {
    val existing = this as? VectorList<T>
    if (existing == null) {
      val builder = this as? FrozenListBuilder<T>
      // A builder is frozen rather than copied.
      val built = if (builder != null) (builder as VectorListBuilder<T>).freeze() else null
      if (built == null) {
        val empty = SmallVectorList.EMPTY as SmallVectorList<T>
        if (this is Collection<*>) {
          // A Collection is added in one step, and any other Iterable goes through a new builder.
          return empty.plusAll(this as Collection<T>)
        }
        val newBuilder = empty.newBuilder()
        ListRemoval.addAll(newBuilder, this)
        return newBuilder.freeze()
      }
      return built
    }
    return existing
  }

  @Suppress("UNCHECKED_CAST")
  public fun <T> Iterable<T>.toBuilderSet(): FrozenSet<T> {
    val existing = this as? FrozenSet<T>
    if (existing == null) {
      val builder = this as? FrozenSetBuilder<T>
      // A builder is frozen, and any other input is copied into an empty ordered set, where
      // duplicates collapse.
      val built = if (builder != null) (builder as OrderedFrozenSetBuilder<T>).freeze() else null
      if (built != null) {
        return built
      }
      val empty: OrderedFrozenSet<T> = emptyOrderedSet()
      if (this is Collection<*>) {
        return empty.plusAll(this as Collection<T>)
      }
      val newBuilder = empty.newBuilder()
      ListRemoval.addAll(newBuilder, this)
      return newBuilder.freeze()
    }
    return existing
  }

  public fun <K, V> buildWith(vararg pairs: MapEntryPair<K, V>): FrozenMap<K, V> {
    val builder: FrozenMapBuilder<K, V> = emptyOrderedMap<K, V>().newBuilder()
    // Pairs are put in order, so for a repeated key the last pair's value wins.
    MapUtils.putAll(builder, pairs)
    return (builder as OrderedFrozenMapBuilder<K, V>).build()
  }
}
