package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataElement

/**
 * A property reference to the flags of MetadataElement, and a set call with a non-Number value
 * throws ClassCastException.
 */
public object MetadataFlagsProperty : MutablePropertyReference1Impl(MetadataElement::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataElement).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataElement).flags = (value as Number).toInt()
  }
}
