package ads.mediation

import names.Name

/**
 * Looks up the functions (mode 0) or the properties of [owner] with a given name.
 */
class NameLookupFunction(
    val owner: GalneMexSiretViewModel,
    val mode: Int
) : (Any) -> Any {
    /**
     * Any mode other than 0 returns properties; part must be a Name or the cast throws.
     */
    override fun invoke(part: Any): Any = when (mode) {
        0 -> { owner.getFunctions(part as Name) }
        else -> { owner.getProperties(part as Name) }
    }
}
