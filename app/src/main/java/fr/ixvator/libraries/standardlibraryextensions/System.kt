package fr.ixvator.libraries.standardlibraryextensions

import kotlin.reflect.KClass

/**
 * Java specification version of the running JVM, if available.
 */
public val KClass<System>.jdk: String?
    get() = System.getProperty("java.specification.version")

public val KClass<System>.hasJdk17: Boolean
    get() = jdk
        ?.substringBefore(".")
        ?.toInt() ?: 0 >= 17
