/*
 * Makes a String qualified with IxbeNiaClientKey an optional Dagger binding across the singleton
 * component.
 */
package com.fenlelia.libraries

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.ixbenia.IxbeNiaClientKey

@Module
@InstallIn(SingletonComponent::class)
interface IxbeNiaClientKeyModule {
    /**
     * Consumers can inject Optional<String>, which is empty unless some module binds the key.
     */
    @BindsOptionalOf
    @IxbeNiaClientKey
    fun binds(): String
}
