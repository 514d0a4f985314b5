package unnamed

/** SpeedDialogHelper, under the name the speed screen uses. */
typealias DialogHelper = SpeedDialogHelper
