package app.checkout.factory;

import android.app.Application;

import androidx.lifecycle.d0_2;

import checkoutmodel.CheckoutViewModel;

import com.adyen.checkout.components.core.CheckoutConfiguration;

/**
 * Creates a [CheckoutViewModel] for a checkout configuration.
 */
public interface CheckoutComponentFactory {

    /**
     * Builds a CheckoutViewModel from the given configuration, lifecycle component and
     * application.
     */
    CheckoutViewModel createComponent(
        CheckoutConfiguration configuration,
        d0_2 lifecycleComponent,
        Application application
    );

}
