package fr.ixvator.repositories.zensatix

/**
 * Exception for similar ads from backend by its listId
 */
object ResourceGoneException : Exception()
