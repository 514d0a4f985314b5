/*
 * Wraps an AndroidX OnUnhandledKeyEventListenerCompat as a platform
 * View.OnUnhandledKeyEventListener. Each view and key event is forwarded unchanged, and the compat
 * listener's answer is returned as the platform result.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat compatListener;

    public UnhandledKeyEventAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.compatListener = onUnhandledKeyEventListenerCompat;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // Returning true tells the platform the event was consumed.
        return this.compatListener.onUnhandledKeyEvent(v, event);
    }
}
