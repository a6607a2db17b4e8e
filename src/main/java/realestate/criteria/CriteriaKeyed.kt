package realestate.criteria

import fr.ixvator.core.ad.AdParam

// Only the key is kept; the criteria are checked but not stored.
class CriteriaKeyed(val key: String?, criteria: AdParam) : CriteriaItem
