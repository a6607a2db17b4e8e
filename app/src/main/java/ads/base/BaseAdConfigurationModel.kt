package ads.base

import ads.config.DisplayAdType

/**
 * Base of the ad configuration models (DFP, DFP custom rendering); each one names its display ad
 * type.
 */
abstract class BaseAdConfigurationModel {
    abstract val type: DisplayAdType
}
