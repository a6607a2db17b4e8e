package app.config4;

import app.base.ComponentBase;

public abstract class RetryHandler extends ComponentBase {
    public boolean initialized;

    /**
     * Each handler built raises the parent's active count, so the active and initialized counts
     * can be compared.
     */
    public RetryHandler(SizeTransform sizeTransform) {
        super(sizeTransform);
        ((SizeTransform) parent).activeCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * One-shot initialization: throws on a second call. The count and flag advance only when
     * onInitialize returns false; a true result leaves it uninitialized so it may be retried.
     */
    public final void initialize() {
        if (!this.initialized) {
            if (!onInitialize()) {
                ((SizeTransform) parent).initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean onInitialize();
}
