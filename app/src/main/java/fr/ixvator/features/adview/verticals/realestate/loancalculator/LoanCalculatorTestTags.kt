/*
 * Defines the tags that tests use to find loan calculator UI elements, with each tag's text held
 * in value.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

internal sealed class LoanCalculatorTestTags(val value: String) {

    data object CGU : LoanCalculatorTestTags("loan_calculator:cgu")

    sealed class PartnerBlock(value: String) : LoanCalculatorTestTags(value) {
        data object Block : PartnerBlock("loan_calculator:partner_block")
        /**
         * The tag is the icon name itself, without the loan_calculator prefix, so icons with the
         * same name share a tag.
         */
        data class Icon(val iconName: String) : PartnerBlock(iconName)
        data object Description : PartnerBlock("loan_calculator:partner_block_description")
    }
}
