/*
 * Returns each setting's own defaultValue unchanged and consults no remote source.
 */
package app.config7

import app.featureflags.FeatureSetting

class PassThroughDecoder : BadgeStyleKey {

    override fun getValue(rc: FeatureSetting): Any = rc.defaultValue
    companion object {
        val INSTANCE = PassThroughDecoder()
    }
}
