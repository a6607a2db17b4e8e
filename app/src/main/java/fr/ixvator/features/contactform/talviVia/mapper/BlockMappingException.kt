package fr.ixvator.features.contactform.talviVia.mapper

/**
 * Exception that indicates that there was a failure when trying to map a block
 */
internal class BlockMappingException(message: String) : Exception(message)
