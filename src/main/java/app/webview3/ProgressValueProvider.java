/*
 * Reports the shared progress state's current value as a boxed Float, reading it anew on each
 * invoke so callers see the latest progress; both kind branches return the same field.
 */
package app.webview3;

import app.webclient.ProgressState;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;

import kotlin.jvm.functions.Function0;

public final class ProgressValueProvider implements Function0 {
	public final int kind;
	public final ProgressState source;

	public ProgressValueProvider(ProgressState source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		float progress;
		int kind = this.kind;
		ProgressState state = this.source;
		switch (kind) {
			case 0:
				int stability = ProgressWebViewActivity.stability;
				progress = state.progress;
				break;
			default:
				progress = state.progress;
				break;
		}
		return Float.valueOf(progress);
	}
}
