/*
 * Callback receiving the clicked view, its bound item and that item's position.
 */
package com.aries.listener;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V v, E bean, int position);
}
