/*
 * Formats amounts as text with a comma and two decimals, optionally followed by " €". The Int and
 * Double versions scale cents to euros and pass the number's string form to the String version.
 * That version finds the separator, rebuilds the digits around a comma, puts back a leading minus
 * and pads with zeros.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

const val CURRENCY_APPENDIX = " €"
const val DECIMAL_SEPARATOR_1 = ','
const val DECIMAL_SEPARATOR_2 = '.'
const val NEGATIVE_SIGN = '-'
const val NUMBER_OF_DECIMAL_DIGITS = 2
const val NO_AMOUNT = "0,00"

fun String?.asFullCurrencyString(addCurrencySign: Boolean = true) : String{
    var floatState = this ?: NO_AMOUNT
    val indexOfSeparator = findIndexOfAnyOne(floatState, DECIMAL_SEPARATOR_1.toString(), DECIMAL_SEPARATOR_2.toString())
    val decimalSeparatorPosition = when{
        indexOfSeparator==0 -> {
            floatState = "0$floatState"
            indexOfSeparator+1
        }
        indexOfSeparator<0 -> {
            // the appended separator sits where the original value ended
            val appendedSeparatorPosition = floatState.length
            floatState = "$floatState,00"
            appendedSeparatorPosition
        }
        else -> {
            indexOfSeparator
        }
    }

    var fullString = ""
    // Digits up to two places after the separator are kept and the separator becomes a comma; any
    // other character, including a minus or a second separator, is dropped.
    floatState.forEachIndexed{ i, c ->
        fullString += if(i==decimalSeparatorPosition){
            DECIMAL_SEPARATOR_1
        }else if(i>decimalSeparatorPosition+NUMBER_OF_DECIMAL_DIGITS || !c.isDigit()){
            ""
        }else{
            c
        }
    }

    floatState.forEachIndexed{ i, c ->
        if(c== NEGATIVE_SIGN){
            // A minus is put back only when it is the first character, so "-5.5" becomes "5,5"
            // above and "-5,5" here.
            if(i==0){
                fullString = ""+ NEGATIVE_SIGN + fullString
            }
            return@forEachIndexed
        }
    }

    //add missing zeros
    while((fullString.length)<=decimalSeparatorPosition+NUMBER_OF_DECIMAL_DIGITS){
        // For "-5.5" the separator index is 2, so padding stops once the length exceeds 4, giving
        // "-5,50".
        fullString += "0"
    }

    return fullString+ if(addCurrencySign) CURRENCY_APPENDIX else ""
}

fun Int?.asFullCurrencyString(fromEuroCent: Boolean = true, addCurrencySign: Boolean = true) : String{
    return (this?.toDouble()).asFullCurrencyString(fromEuroCent = fromEuroCent, addCurrencySign = addCurrencySign)
}

fun Double?.asFullCurrencyString(fromEuroCent: Boolean = true,  addCurrencySign: Boolean = true) : String{
    return if(this!=null){
        // With fromEuroCent, 150 becomes 1.5, which is formatted as "1,50 €"; a null amount
        // formats as "0,00".
        val euro = this*(if(fromEuroCent) 0.01 else 1.0)
        euro.toString().asFullCurrencyString(addCurrencySign)
    }else{
        NO_AMOUNT.asFullCurrencyString(addCurrencySign)
    }
}

/**
 * Returns the index of the first candidate, in argument order, that occurs in value, not the
 * smallest index: "1.234,56" with ",", "." gives 5. A null value or no match gives -1.
 */
fun findIndexOfAnyOne(value: String?, vararg toFind : String?) : Int{
    var pItem : Int
    value?.let{ v ->
        toFind.forEach{ item ->
            pItem = -1
            item?.let{
                pItem = v.indexOf(it)
            }
            if (pItem >=0) return pItem
        }
    }
    return -1
}
