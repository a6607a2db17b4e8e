/*
 * Exposes AreaCodeBottomSheetDialog.AreaCodeBottomSheetDialogModule as an entry point on
 * SingletonComponent, so its methods become reachable from the application-wide component.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AreaCodeBottomSheetDialog.class
)
public interface HiltWrapper_AreaCodeBottomSheetDialog_AreaCodeBottomSheetDialogModule
    extends AreaCodeBottomSheetDialog.AreaCodeBottomSheetDialogModule {
}
