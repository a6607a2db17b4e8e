package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataRecord

/**
 * A mutable reference to the flags of MetadataRecord, and any Number given to set is truncated to
 * an Int.
 */
public class RecordFlagsProperty : MutablePropertyReference1Impl(MetadataRecord::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataRecord).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataRecord).flags = (value as Number).toInt()
  }

  public companion object {
    /**
     * The value 0 stands for a record that has no flags set.
     */
    public const val NO_FLAGS: Int = 0
  }
}
