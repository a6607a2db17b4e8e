package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataItem

/**
 * A singleton property reference to the flags of MetadataItem, and the receiver must be a
 * MetadataItem or the cast throws.
 */
public object ItemFlagsProperty : MutablePropertyReference1Impl(MetadataItem::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataItem).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataItem).flags = (value as Number).toInt()
  }
}
