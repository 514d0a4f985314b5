/*
 * Wraps a call on a RenderContext as a Callback. run() passes the stored argument to runDeferred
 * when kind is 0, and to runDeferredAlternate for any other kind.
 */
package unnamed;

public final class DeferredCall implements RenderContext.Callback {
    public final int kind;
    public final RenderContext target;
    public final int argument;

    public DeferredCall(RenderContext renderContext, int arg, int kind) {
        this.kind = kind;
        this.target = renderContext;
        this.argument = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.runDeferred(this.argument);
                return;
            default:
                this.target.runDeferredAlternate(this.argument);
                return;
        }
    }
}
