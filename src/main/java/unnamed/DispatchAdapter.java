/*
 * Packs several one-line adapters into one class. The kind value, fixed at construction, picks
 * which SQLite database or statement operation apply runs, and separately which ExoPlayer CREATOR
 * fromBundle delegates to. The two switches read kind independently, so for example kind 2 means
 * getPath in apply but Player.PositionInfo in fromBundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class DispatchAdapter implements Function, Bundleable.Creator {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a SupportSQLiteDatabase for kinds 0 to 2 and a SupportSQLiteStatement for
        // any other kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            case 2:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 3:
                // Primitive results are boxed so they can be returned as Object. Kind 3 runs an
                // update or delete, and any kind not listed runs a single-long query.
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return ExoPlaybackException.CREATOR.fromBundle(bundle);
            case 1:
                return MediaItem.CREATOR.fromBundle(bundle);
            case 2:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            // Any kind other than 0 to 2, such as 3 or -1, rebuilds a Timeline.Window from the
            // bundle.
            default:
                return Timeline.Window.CREATOR.fromBundle(bundle);
        }
    }
}
