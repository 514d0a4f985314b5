package com.jallenia.accelerator.bean

/** A VIP plan: its length (title), what it offers (desc) and its price in yuan. */
class VipBean(val id: Int, val title: String, val desc: String, val price: String)
