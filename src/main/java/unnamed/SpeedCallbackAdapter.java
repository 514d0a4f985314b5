package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.jallenia.accelerator.databinding.ActivitySpeedBinding;
import com.jallenia.accelerator.db.GameBean;
import com.jallenia.accelerator.pangle.DemoHelper;
import com.jallenia.accelerator.ui.activity.SpeedActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;

/**
 * Each method casts target to a different class, so an instance only works for the interface whose
 * type it was built with.
 */
public final class SpeedCallbackAdapter implements ActivityResultCallback, DemoHelper.Callback, DrmSessionManagerProvider, OutputBuffer.Owner, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final Object target;

    public SpeedCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.sbJCthk((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return DashMediaSource.Factory.sbJCthk((DrmSessionManager) this.target, mediaItem);
    }

    @Override
    public final void onActivityResult(Object obj) {
        SpeedActivity speedActivity = (SpeedActivity) this.target;
        Boolean it = (Boolean) obj;
        int i = SpeedActivity.classInit;
        Intrinsics.kwDoqe5(speedActivity, "this$0");
        Intrinsics.zTS0vQVAjM(it, "it");
        // When the result is true, the VPN starts for the activity's game and message 1 is sent to
        // the activity's handler.
        if (it.booleanValue()) {
            VpnState instance = VpnState.Companion.getInstance();
            GameBean gameBean = speedActivity.game;
            Intrinsics.HpNkCTSaP(gameBean);
            instance.startVpn(speedActivity, gameBean);
            speedActivity.getMHandler().sendEmptyMessage(1);
            return;
        }
        // When the result is false, a toast is shown and the action button is clicked from code.
        speedActivity.showToast("\u5f00\u542f\u5931\u8d25");
        ((ActivitySpeedBinding) speedActivity.getBinding()).actionButton.performClick();
    }

    @Override
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        ((SimpleSubtitleDecoder) this.target).releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
    }
}
