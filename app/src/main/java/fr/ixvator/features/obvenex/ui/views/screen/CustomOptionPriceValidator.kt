package fr.ixvator.features.obvenex.ui.views.screen

class CustomOptionPriceValidator(private val onCustomDeliveryOptionPriceChanges: (String) -> Unit):
    Function1<String, Unit> {
    override operator fun invoke(it: String) {
        // Accepts an empty value or a non-negative amount with at most two decimals
        val regex =
            "^$|^([1-9][0-9]*|0)([,.][0-9]{0,2})?$".toRegex()
        // Input that fails the pattern is dropped, so the field keeps its last accepted value. For
        // example "12,5" and "0.99" pass, while "012" and "1.234" are ignored.
        if (regex.matches(it)) {
            onCustomDeliveryOptionPriceChanges.invoke(
               it
            )
        }
    }
}
