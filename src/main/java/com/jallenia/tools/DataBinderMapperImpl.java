package com.jallenia.tools;

/**
 * The tools module's mapper. None of the module's layouts uses data binding, so, like the
 * adapters module's mapper, it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
