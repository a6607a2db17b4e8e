/*
 * Exception whose required message is supplied by overriding Exception's message property.
 */
package fr.ixvator.libraries.pubhome.searchcategories

public class PubSearchCategoryMapperException(
    override val message: String,
) : Exception()
