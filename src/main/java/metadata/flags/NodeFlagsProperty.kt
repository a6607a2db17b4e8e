package metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metamodel.MetadataNode

/**
 * A mutable reference to the flags of MetadataNode, and any Number given to set is truncated to an
 * Int.
 */
public class NodeFlagsProperty : MutablePropertyReference1Impl(MetadataNode::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
  public override operator fun `get`(receiver: Any?): Any? = (receiver as MetadataNode).flags

  public override operator fun `set`(receiver: Any?, value: Any?) {
    (receiver as MetadataNode).flags = (value as Number).toInt()
  }

  public companion object {
    /**
     * The value 0 stands for a node that has no flags set.
     */
    public const val NO_FLAGS: Int = 0
  }
}
