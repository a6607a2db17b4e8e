package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataPart

/**
 * A mutable reference to the flags of MetadataPart, and any Number given to set is truncated to an
 * Int.
 */
public class PartFlagsProperty : MutablePropertyReference1Impl(MetadataPart::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataPart).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataPart).flags = (value as Number).toInt()
  }

  public companion object {
    /**
     * The value 0 stands for a part that has no flags set.
     */
    public const val NO_FLAGS: Int = 0
  }
}
