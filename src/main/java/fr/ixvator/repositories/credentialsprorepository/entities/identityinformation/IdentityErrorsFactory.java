/*
 * Function0 whose invoke creates a serializer through IdentityInformationFailureMapper.Errors on
 * every call, caching no result itself.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

import kotlin.jvm.functions.Function0;

public final class IdentityErrorsFactory implements Function0 {

    @Override
    public final Object invoke() {
        return IdentityInformationFailureMapper.Errors.createSerializer();
    }
}
