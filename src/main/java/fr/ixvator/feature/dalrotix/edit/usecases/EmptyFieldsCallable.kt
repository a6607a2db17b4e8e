/*
 * Supplies an empty field list, used as the result when a deposit page is missing.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.ZalraRixField

import java.util.concurrent.Callable

internal object EmptyFieldsCallable : Callable<List<ZalraRixField>> {
    override fun call() = emptyList<ZalraRixField>()
}
