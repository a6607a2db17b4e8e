package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataUnit

/**
 * A mutable reference to the flags of MetadataUnit, and any Number given to set is truncated to an
 * Int.
 */
public class UnitFlagsProperty : MutablePropertyReference1Impl(MetadataUnit::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataUnit).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataUnit).flags = (value as Number).toInt()
  }

  public companion object {
    /**
     * The value 0 stands for a unit that has no flags set.
     */
    public const val NO_FLAGS: Int = 0
  }
}
