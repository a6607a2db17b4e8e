package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataEntry

/**
 * A mutable reference to the flags of MetadataEntry, and any Number given to set is truncated to
 * an Int.
 */
public class EntryFlagsProperty : MutablePropertyReference1Impl(MetadataEntry::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataEntry).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataEntry).flags = (value as Number).toInt()
  }

  public companion object {
    /**
     * The value 0 stands for an entry that has no flags set.
     */
    public const val NO_FLAGS: Int = 0
  }
}
