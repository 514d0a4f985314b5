/*
 * Exposes one public static array of six fixed int values, shared by all readers.
 */
package com.jallenia.accelerator;

public final class R$styleable {

    public static final int[] styleableIds = new int[] {2130903942, 2130903943, 2130903944, 2130903945, 2130904089, 2130905169};

}
