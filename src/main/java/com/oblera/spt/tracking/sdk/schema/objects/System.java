/*
 * Empty Actor subtype whose name hides java.lang.System for every class in this package.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

@SuppressWarnings({"PMD.UncommentedEmptyConstructor", "PMD.EmptyClass"})
public class System extends Actor {
}
