package fr.ixvator.usecases.renvelio

/**
 * Takes the concrete implementation because readRenveLio is not on the interface.
 */
suspend fun readRenveLioIds(impl: RenveLioUseCaseOldImpl): List<String> = impl.readRenveLio()
