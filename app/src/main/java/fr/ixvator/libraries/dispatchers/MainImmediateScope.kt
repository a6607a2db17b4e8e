/*
 * Injection qualifier, binary retention: present in bytecode, absent from reflection.
 */
package fr.ixvator.libraries.dispatchers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateScope
