/*
 * Exposes the methods of AreaCodeSelectorBottomSheetDialog.AreaCodeBottomSheetDialogModule as a
 * Hilt entry point on the singleton component, so code can obtain them from that component.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AreaCodeSelectorBottomSheetDialog.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_AreaCodeSelectorBottomSheetDialog_AreaCodeBottomSheetDialogModule extends AreaCodeSelectorBottomSheetDialog.AreaCodeBottomSheetDialogModule {
}
