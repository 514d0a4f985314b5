package com.jallenia.accelerator.bean

/** A feedback sent earlier: its title (the content sent), contact, and the page that answers it, if any. */
class FeedbackBean(val id: Int, val title: String, val contact: String?, val url: String?)
