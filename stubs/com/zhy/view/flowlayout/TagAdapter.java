// Stand-in for com.zhy.view.flowlayout.TagAdapter (the flowlayout library, not served): the items
// of a TagFlowLayout and the view that each one shows.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;

    /**
     * The library also accepts an array and tracks selected tags.
     */
    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View createView(int position, T item);
}
