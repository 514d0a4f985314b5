/*
 * Sets a view's progress on its owning render context once drawing has started, or queues a fresh
 * copy of itself in the context's pending list until then.
 */
package unnamed;

public final class DeferredProgressTask implements RenderContext.Callback {


    public final RenderContext owner;
    public final int viewId;
    public final int progress;

    public DeferredProgressTask(RenderContext owner, int viewId, int progress) {
        this.owner = owner;
        this.viewId = viewId;
        this.progress = progress;
    }

    @Override
    public final void run() {
        RenderContext renderContext = this.owner;
        boolean isReady = renderContext.drawingState != null;
        int progressWithOffset = this.progress;
        if (isReady) {
            // Adding 0.99 pushes the value just under the next whole number; for example, progress
            // 3 is set as 3.99.
            renderContext.progressController.setProgress(this.viewId, ((float) progressWithOffset) + 0.99f);
        } else {
            // Not ready yet: queue a copy to run once the drawing state exists.
            renderContext.pendingTasks.add(new DeferredProgressTask(renderContext, this.viewId, progressWithOffset));
        }
    }
}
