/*
 * Hilt entry point in the singleton component that takes on every accessor declared by
 * SelectPaymentMethodEntryPoint. Code that cannot receive injection can use it to read those
 * bindings from the application component.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(
    value = {SingletonComponent.class}
)
@OriginatingElement(
    topLevelClass = SelectPaymentMethodEntryPoint.class
)
public interface HiltWrapper_SelectPaymentMethodEntryPoint extends SelectPaymentMethodEntryPoint {
}
