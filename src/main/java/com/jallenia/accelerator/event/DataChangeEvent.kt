package com.jallenia.accelerator.event

/** Posted when the accelerated games' data changes. */
class DataChangeEvent
