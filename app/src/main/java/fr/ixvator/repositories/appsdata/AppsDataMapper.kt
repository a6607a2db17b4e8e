/*
 * Declares a suspending conversion, called like a function, from an input type to an output type.
 */
package fr.ixvator.repositories.appsdata

interface AppsDataMapper<in In, out Out> {

    /**
     * Input is contravariant and output covariant, so mappers substitute under subtyping.
     */
    suspend operator fun invoke(input: In): Out

}
