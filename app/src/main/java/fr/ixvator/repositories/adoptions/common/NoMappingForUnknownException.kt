package fr.ixvator.repositories.adoptions.common

/**
 * Unknown items cannot be converted into any meaningful domain entity
 */
internal class NoMappingForUnknownException : Exception()
