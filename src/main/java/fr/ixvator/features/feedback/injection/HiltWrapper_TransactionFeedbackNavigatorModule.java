/*
 * Puts TransactionFeedbackNavigatorModule's bindings into Hilt's application-wide
 * SingletonComponent by including that module here, without adding any bindings of its own.
 */
package fr.ixvator.features.feedback.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = TransactionFeedbackNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TransactionFeedbackNavigatorModule.class
)
public final class HiltWrapper_TransactionFeedbackNavigatorModule {
}
