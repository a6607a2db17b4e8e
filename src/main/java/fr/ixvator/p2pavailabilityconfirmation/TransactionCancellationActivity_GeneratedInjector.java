/*
 * Declares the member-injection entry point for TransactionCancellationActivity in the activity
 * component. The component implements injectTransactionCancellationActivity to fill that
 * activity's injected fields.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TransactionCancellationActivity.class
)
public interface TransactionCancellationActivity_GeneratedInjector {
  void injectTransactionCancellationActivity(
      TransactionCancellationActivity transactionCancellationActivity);
}
