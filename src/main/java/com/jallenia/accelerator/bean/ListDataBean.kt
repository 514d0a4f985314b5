package com.jallenia.accelerator.bean

/** A page of a list: isAdd appends it, otherwise it replaces the list. */
class ListDataBean<T>(val isAdd: Boolean, val dataList: List<T>)
