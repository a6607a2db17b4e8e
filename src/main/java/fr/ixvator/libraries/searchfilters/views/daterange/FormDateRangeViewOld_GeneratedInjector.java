/*
 * Hilt entry point, installed in the view component, through which generated code injects
 * dependencies into a FormDateRangeViewOld instance.
 */
package fr.ixvator.libraries.searchfilters.views.daterange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormDateRangeViewOld.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FormDateRangeViewOld_GeneratedInjector {
  void injectFormDateRangeViewOld(FormDateRangeViewOld formDateRangeViewOld);
}
