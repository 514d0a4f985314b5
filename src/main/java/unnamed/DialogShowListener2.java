package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.jallenia.tools.dialog.DialogUtils;
import com.jallenia.tools.dialog.RewardDialogUtils;

/**
 * kind 0→com.jallenia.tools.dialog.DialogUtils.configureOnShow, 1→DialogUtils.adjustOnShow,
 * 2→RewardDialogUtils.configureOnShow, 3→RewardDialogUtils.adjustOnShow, other→com.jallenia.tools.wifi.dialog.DialogUtils.configureOnShow
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
  /**
   * Chooses the target handler. Values outside 0 to 3 fall to the wifi DialogUtils branch.
   */
  public final int kind;

  public final Dialog dialog;

  public DialogShowListener2(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // Every branch receives both the stored dialog and the shown interface, and does nothing else.
    switch (kind) {
      case 0:
        DialogUtils.configureOnShow(dialog, dialogInterface);
        return;
      case 1:
        DialogUtils.adjustOnShow(dialog, dialogInterface);
        return;
      case 2:
        RewardDialogUtils.configureOnShow(dialog, dialogInterface);
        return;
      case 3:
        RewardDialogUtils.adjustOnShow(dialog, dialogInterface);
        return;
      default:
        com.jallenia.tools.wifi.dialog.DialogUtils.configureOnShow(dialog, dialogInterface);
    }
  }
}
