/*
 * Declares the Hilt entry point that the ViewComponent implements, so a FormDateRangeView can ask
 * it to fill the view's injected fields.
 */
package fr.ixvator.libraries.searchfilters.views.daterange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormDateRangeView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FormDateRangeView_GeneratedInjector {
  void injectFormDateRangeView(FormDateRangeView formDateRangeView);
}
