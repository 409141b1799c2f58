/*
 * Wraps a WeakReference that setRef replaces rather than updates; getRef yields null once the
 * target is collected, which isCleared and refersTo check.
 */
package com.q.a.a.a.view;

import java.lang.ref.WeakReference;

public class WeakRef<T> {

    private WeakReference<T> ref;

    public WeakRef(T ref) {
        this.ref = new WeakReference<T>(ref);
    }

    public T getRef() {
        return this.ref.get();
    }

    public void setRef(T ref) {
        this.ref = new WeakReference<>(ref);
    }

    public boolean isCleared() {
        return getRef() == null;
    }

    public boolean refersTo(Object o) {
        T v = getRef();
        return (v != null && o != null && v.equals(o));
    }
}
