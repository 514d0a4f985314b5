package unnamed;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Countdown that subtracts intervalMs from remainingMs on every tick and calls onFinish once the
 * result is zero or less. It pauses and resumes on app lifecycle events.
 */
public class IntervalTimer implements AppLifecycleListener {
    public TimerCallback callback;
    /**
     * Must be assigned before start. Otherwise scheduling on null throws a NullPointerException,
     * which start catches and logs.
     */
    public ScheduledExecutorService executor;
    public final Integer intervalMs = 1000;
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public Integer remainingMs;
    public final AppLifecycleRegistry registry;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public ScheduledFuture<?> scheduledTask;

    public IntervalTimer(Integer num, TimerCallback timerCallback, AppLifecycleRegistry indexedRegistry) {
        this.remainingMs = num;
        this.callback = timerCallback;
        this.registry = indexedRegistry;
        if (indexedRegistry != null) {
            // Listeners are added here and removed in stop, both under the registry's monitor.
            synchronized (indexedRegistry) {
                indexedRegistry.listeners.add(this);
            }
        }
    }

    public IntervalTimer(Integer milliseconds, TimerCallback timerCallback) {
        this(milliseconds, timerCallback, DefaultAppLifecycle.registry);
    }

    public void tick() {
        // For example, 3000 ms finishes on the third tick, 3 s after start. 2500 also finishes on
        // the third tick, at -500.
        if (this.remainingMs.intValue() <= 0) {
            TimerCallback timerCallback = this.callback;
            if (timerCallback != null) {
                timerCallback.onFinish();
            }
            // stop clears the callback, so later ticks cannot call onFinish again.
            stop();
        }
    }

    public final void start() {
        // The same value is both the initial delay and the period, so the first tick comes one
        // interval after start.
        int intValue = this.intervalMs.intValue();
        try {
            this.scheduledTask = this.executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    IntervalTimer timer = IntervalTimer.this;
                    timer.remainingMs = timer.remainingMs.intValue() - timer.intervalMs.intValue();
                    timer.tick();
                }
            }, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
        } catch (IllegalStateException | IllegalArgumentException | NullPointerException | RejectedExecutionException e) {
            LogUtil.log("ERROR: IntervalTimer failed to start due to exception " + e.getLocalizedMessage());
        }
    }

    public void stop() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (!(scheduledExecutorService == null || scheduledExecutorService.isShutdown())) {
            this.executor.shutdown();
            this.executor = null;
        }
        this.running.getAndSet(false);
        AppLifecycleRegistry registry2 = this.registry;
        if (registry2 != null) {
            synchronized (registry2) {
                registry2.listeners.remove(this);
            }
        }
        this.callback = null;
    }

    // Event ordinal 3 pauses a running timer, ordinal 2 resumes a paused one.
    @Override
    public final void onEvent(AppLifecycleEvent event) {
        AtomicBoolean atomicBoolean = this.paused;
        AtomicBoolean atomicBoolean2 = this.running;
        int ordinal = event.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3 && atomicBoolean2.get()) {
                ScheduledFuture<?> scheduledFuture = this.scheduledTask;
                if (!(scheduledFuture == null || scheduledFuture.isCancelled())) {
                    // Only the task is cancelled and the executor is kept, so a resume can
                    // reschedule. remainingMs is unchanged, but time since the last tick is lost,
                    // because the next tick comes a full interval after resume.
                    this.scheduledTask.cancel(true);
                    this.scheduledTask = null;
                }
                atomicBoolean2.getAndSet(false);
                atomicBoolean.getAndSet(true);
            }
        } else if (atomicBoolean.get()) {
            atomicBoolean.getAndSet(false);
            ScheduledExecutorService scheduledExecutorService = this.executor;
            boolean z = true;
            // A timer whose executor was shut down by stop stays not running.
            if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                start();
            } else {
                z = false;
            }
            atomicBoolean2.getAndSet(z);
        }
    }
}
