package realestate.criteria

import fr.ixvator.core.ad.AdParam

// The key is accepted but not kept.
class CriteriaAdParamCopy(key: String?, val criteria: AdParam) : CriteriaItem
