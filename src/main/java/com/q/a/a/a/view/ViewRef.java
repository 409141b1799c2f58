/*
 * Holds any View subtype through a weak reference, keeping its exact type.
 */
package com.q.a.a.a.view;

import android.view.View;

public class ViewRef<T extends View> extends WeakRef<T> {

    public ViewRef(T ref) {
        super(ref);
    }
}
