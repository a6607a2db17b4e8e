package fr.ixvator.features.addeposit

import fr.ixvator.features.obvenex.BookInformationIsbn

/**
 * Callbacks the ISBN detection flow uses to report user choices and leave the journey.
 */
interface IsbnNavigationInterface {
    /**
     * Collect events when our user ignore our ISBN detection
     */
    fun isbnIgnoredEvent()

    /**
     * Navigate user out of our user journey
     * @param [step] Description of the step that made user exit the journey
     */
    fun onIsbnExitUserJourney(step: String)

    /**
     * Callback at each ISBN validated
     */
    fun onIsbnValidated(isIsbnRecognized: Boolean, book: BookInformationIsbn? = null)
}
