/*
 * Wraps an XML resource parser and accumulates the changing-configuration flags of the typed
 * arrays read through it. readFloatAttribute returns the array's float only when hasAttribute
 * finds the named attribute in the parser, otherwise the default. In either case it merges the
 * array's flags into config.
 */
package obtelio

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import caching.Cache
import xmlutils.hasAttribute

internal class AndroidObteLio(parser: XmlResourceParser) {
    val xmlParser: XmlPullParser = parser

    /**
     * Bitwise union of recorded flags: adding 0x1 then 0x4 gives 0x5, and repeating a flag changes
     * nothing.
     */
    var config: Int = 0

    private val cache = Cache(10)

    fun readFloatAttribute(array: TypedArray, attrs: String, index: Int, default: Float): Float {
        val value = if (hasAttribute(attrs, xmlParser)) array.getFloat(index, default) else default
        addChangingConfigurations(array.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(config: Int) {
        this.config = this.config or config
    }

    /**
     * Equality uses only the parser and the flags and leaves out the cache. hashCode combines the
     * same two fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidObteLio) return false
        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidObteLio(xmlParser=$xmlParser, config=$config)"
    }
}
