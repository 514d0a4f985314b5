/*
 * Click listener for two screens, chosen by selector. Selector 0 opens a WebViewActivity from an
 * AboutActivity target, passing a fixed policy page address as the url extra. Selector 1 makes a
 * VipActivity target go back, and any other selector does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.accelerator.ui.base.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                // For selector 0 the target must be an AboutActivity, and for selector 1 a
                // VipActivity, or the cast throws ClassCastException.
                Context context = (AboutActivity) target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "https://www.app-policy.example/policy.html?id=1797538887112683521");
                context.startActivity(intent);
                return;
            case 1:
                ComponentActivity componentActivity = (VipActivity) target;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Runs the activity's back handling, which finishes it unless a registered back
                // callback handles the press first.
                componentActivity.onBackPressed();
                return;
            default:
                return;
        }
    }
}
