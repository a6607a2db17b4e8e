package app.estimation.ui2

// The title resource id is fixed, so it only shows up as a constant in hashCode and toString.
class EstimationBannerUiModel(

    val messageResId: Int,
		items: kotlinx.collections.immutable.ImmutableList<*>,
) {
	/**
	 * Exposed under a different declared type than the constructor parameter, so equality and
	 * hashing go through this property.
	 */
	val items: kotlinx.collections.immutable.ImmutableList<*> = items
	
	@Override
	override fun equals(other: Any?): Boolean {
		// Identity check short-circuits before the field comparisons.
		if (this === other) {
			return true
		}
		
		// Subclasses still match because this is an `is` check, so equality is not restricted to
		// the exact class.
		if (other !is EstimationBannerUiModel) return false
		
		return this.messageResId == other.messageResId &&
        this.items == other.items
		
	}
	
	@Override
	override fun hashCode(): Int {
		// The fixed title id seeds the hash. Two models that differ only in title still hash
		// alike, because the title is never stored.
		var result = Integer.hashCode(2132090317)
		result = 31 * result + messageResId
		result = 31 * result + items.hashCode()
		
		return result
	}
	
	@Override
	override fun toString(): String = buildString {
		append("GarnoTecBannerUiModel(")
		// The title is printed as a literal, matching the constant seeded into hashCode.
		append("title=2132090317, ")
		append("message=")
		append(messageResId)
		append(", ")
		append("items=")
		append(items)
		append(")")
	}
}
