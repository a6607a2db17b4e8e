/*
 * UI state for an ad card: an illustration resource, texts, a list of criteria and the states of
 * the pass and apply buttons. Equality compares every field, and the hash combines the same fields
 * in the same order, so equal cards hash alike.
 */
package adstate

import app.ui.compose15.ContractTypeMapper

internal class AdCardModel(
    val illustrationResId: Int,
    val title: String,
    val date: String,
    val location: String,
    val ownerCompanyName: String,
    val criteria: ArrayList<String>,
    val description: String,
    val passButtonState: ContractTypeMapper,
    val applyButtonState: ContractTypeMapper,
) : BaseState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // criteria is compared by content, so two cards whose lists hold equal strings in the same
        // order match even when the lists are distinct objects.
        return other is AdCardModel &&
                illustrationResId == other.illustrationResId &&
                title == other.title &&
                date == other.date &&
                location == other.location &&
                ownerCompanyName == other.ownerCompanyName &&
                criteria == other.criteria &&
                description == other.description &&
                passButtonState == other.passButtonState &&
                applyButtonState == other.applyButtonState
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and then adds the next field's hash. For
        // two fields a and b the result is 31*a.hashCode()+b.hashCode(), so the order of fields
        // changes the value.
        var result = illustrationResId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + ownerCompanyName.hashCode()
        // criteria is a mutable ArrayList, so changing its contents after the card is stored in a
        // hashed collection changes this hash.
        result = 31 * result + criteria.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + passButtonState.hashCode()
        result = 31 * result + applyButtonState.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed here is Ad, not the class name.
        return "Ad(" +
                "illustrationResId=$illustrationResId, " +
                "title=$title, " +
                "date=$date, " +
                "location=$location, " +
                "ownerCompanyName=$ownerCompanyName, " +
                "criteria=$criteria, " +
                "description=$description, " +
                "passButtonState=$passButtonState, " +
                "applyButtonState=$applyButtonState" +
                ")"
    }
}
