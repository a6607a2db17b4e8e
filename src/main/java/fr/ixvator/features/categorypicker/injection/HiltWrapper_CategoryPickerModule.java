/*
 * Installs the bindings of CategoryPickerModule in the activity-retained component by including
 * that module in an otherwise empty Hilt module.
 */
package fr.ixvator.features.categorypicker.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = CategoryPickerModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = CategoryPickerModule.class
)
public final class HiltWrapper_CategoryPickerModule {
}
