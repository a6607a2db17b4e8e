/*
 * Exposes two ComposableLambdaImpl instances, built once at class initialization, each wrapping a
 * ScreenContentLambda with a different selector and key.
 */
package adview.titleprice;

import app.compose.runtime.internal.ComposableLambdaImpl;
import app.transferui.TransferComposeLambda;
import app.ui.screens2.ScreenContentLambda;

public abstract class TitlePriceComposables {
	// Composable lambdas
	public static final ComposableLambdaImpl emptyStateLambda;
	public static final ComposableLambdaImpl loadingStateLambda;
	
	static {
		// Instances created without being stored
		new ComposableLambdaImpl(new TransferComposeLambda(29), false, 2113689163);
		new ComposableLambdaImpl(new TitlePriceContentLambda(0), false, 2101635186);
		
		emptyStateLambda = new ComposableLambdaImpl(new ScreenContentLambda(8), false, -110276910);
		loadingStateLambda = new ComposableLambdaImpl(new ScreenContentLambda(9), false, -580715255);
	}
}
