package com.jallenia.accelerator.event

/** Posted when the signed-in user's data changes, so the screens showing it refresh. */
class UserUpdate
