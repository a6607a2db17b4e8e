/*
 * No-argument function that, on each invoke, asks the default failure mapper's Errors to create a
 * serializer; it caches no result itself.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import kotlin.jvm.functions.Function0;

public final class CompanyInformationErrorsFactory implements Function0 {

    @Override
    public final Object invoke() {
        return CompanyInformationFailureMapper.Default.Errors.createSerializer();
    }
}
