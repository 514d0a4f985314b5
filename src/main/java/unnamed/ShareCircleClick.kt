package unnamed

/** The share sheet's Moments button: DialogShareClick, which shares to the timeline. */
typealias ShareCircleClick = DialogShareClick
