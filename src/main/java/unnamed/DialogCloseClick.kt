package unnamed

/** The stop sheet's cancel button: closes the sheet. */
typealias DialogCloseClick = CloseShareClick
