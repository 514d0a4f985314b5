/*
 * Handles list item clicks for three screens, choosing the behavior by kind and casting owner to
 * the matching activity. For kinds 0 and 1, it reads the clicked FeedbackBean from the activity's
 * list adapter. When that bean's URL is non-empty, it opens WebViewActivity with the URL in the
 * "url" extra. For kind 2, it stores the clicked VipBean as the activity's selectedVip, writes its
 * price into the binding, and passes the clicked position to VipAdapter before refreshing it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.accelerator.adapter.VipAdapter;
import com.jallenia.accelerator.bean.FeedbackBean;
import com.jallenia.accelerator.bean.VipBean;
import com.jallenia.accelerator.databinding.ActivityVipBinding;
import com.jallenia.accelerator.ui.activity.FeedbackListActivity;
import com.jallenia.accelerator.ui.activity.TutorialsActivity;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.accelerator.ui.base.WebViewActivity;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0=FeedbackListActivity, 1=TutorialsActivity, 2=VipActivity
 */
public final class AdapterClickHandler implements OnItemClickListener {
    /**
     * The activity whose adapter and views are used; its runtime type must match kind, or the cast
     * in onItemClick throws ClassCastException.
     */
    public final Object owner;
    /**
     * Selects the branch in onItemClick; any value other than 0, 1 or 2 makes clicks do nothing.
     */
    public final int kind;

    public AdapterClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (kind) {
            case 0: {
                FeedbackListActivity feedbackListActivity = (FeedbackListActivity) owner;
                // Throws if owner is null, before any adapter or view is touched.
                Intrinsics.checkNotNullParameter(feedbackListActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Each lookup below is null-guarded, so a missing adapter, data list or bean
                // leaves url null and no screen is opened.
                BaseQuickAdapter listAdapter = feedbackListActivity.getListAdapter();
                String url = null;
                if (listAdapter != null) {
                    List data = listAdapter.getData();
                    if (data != null) {
                        // Position i indexes the adapter data directly, so it must lie within the
                        // list, and items must be FeedbackBean instances or the cast fails.
                        FeedbackBean bean = (FeedbackBean) data.get(i);
                        if (bean != null) {
                            url = bean.getUrl();
                        }
                    }
                }
                // The argument is a concatenated string that is never null, so this check never
                // throws.
                Intrinsics.checkNotNullParameter("------>" + url, "content");
                // isEmpty is true for both null and "", so a bean without a URL opens nothing.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(feedbackListActivity, (Class<?>) WebViewActivity.class);
                    intent.putExtra("url", url);
                    feedbackListActivity.startActivity(intent);
                }
                return;
            }
            // Same flow as kind 0, but reading TutorialsActivity's list adapter.
            case 1: {
                TutorialsActivity tutorialsActivity = (TutorialsActivity) owner;
                Intrinsics.checkNotNullParameter(tutorialsActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                BaseQuickAdapter listAdapter = tutorialsActivity.getListAdapter();
                String url = null;
                if (listAdapter != null) {
                    List data = listAdapter.getData();
                    if (data != null) {
                        FeedbackBean bean = (FeedbackBean) data.get(i);
                        if (bean != null) {
                            url = bean.getUrl();
                        }
                    }
                }
                Intrinsics.checkNotNullParameter("------>" + url, "content");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(tutorialsActivity, (Class<?>) WebViewActivity.class);
                    intent.putExtra("url", url);
                    tutorialsActivity.startActivity(intent);
                }
                return;
            }
            case 2: {
                VipActivity vipActivity = (VipActivity) owner;
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                BaseQuickAdapter listAdapter = vipActivity.vipAdapter;
                VipBean bean = null;
                if (listAdapter != null) {
                    List data = listAdapter.getData();
                    if (data != null) {
                        // Unlike the feedback branches, a null item is not guarded here; it simply
                        // leaves bean null.
                        bean = (VipBean) data.get(i);
                    }
                }
                // Assigned before the null check, so a missing adapter, data list or item clears
                // any earlier selection to null.
                vipActivity.selectedVip = bean;
                if (vipActivity.selectedVip != null) {
                    ActivityVipBinding binding = vipActivity.getBinding();
                    VipBean selectedVip = vipActivity.selectedVip;
                    Intrinsics.checkNotNull(selectedVip);
                    // The price label combines the bean's price with a fixed character through
                    // BindingMessages.concat.
                    String price = BindingMessages.concat(selectedVip.getPrice(), "\u5143");
                    binding.tvPrice.setText(price);
                    VipAdapter vipAdapter = vipActivity.vipAdapter;
                    if (vipAdapter != null) {
                        // Storing the position and then notifying a full data change rebinds every
                        // row, so each row can render against the new selectedPosition.
                        vipAdapter.selectedPosition = i;
                        vipAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
