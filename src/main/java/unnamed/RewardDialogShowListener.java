/*
 * Dispatches a dialog's show event to one of two RewardDialogUtils handlers, chosen by kind, which
 * is fixed at construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.jallenia.tools.dialog.RewardDialogUtils;

/**
 * kind 2→RewardDialogUtils.configureOnShow, 3→RewardDialogUtils.adjustOnShow; the tools module's
 * own dialogs, which this app never opens, had the other kinds.
 */
public final class RewardDialogShowListener implements DialogInterface.OnShowListener {
  /**
   * Chooses the target handler. Values other than 2 and 3 do nothing.
   */
  public final int kind;

  /**
   * The dialog given at construction; handlers get it beside the interface that reports the show.
   */
  public final Dialog dialog;

  /**
   * Both fields are final, so a listener keeps its kind and dialog for its whole life.
   */
  public RewardDialogShowListener(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // Every branch receives both the stored dialog and the shown interface, and does nothing else.
    switch (kind) {
      case 2:
        RewardDialogUtils.configureOnShow(dialog, dialogInterface);
        return;
      case 3:
        RewardDialogUtils.adjustOnShow(dialog, dialogInterface);
        return;
    }
  }
}
