/*
 * Holds an Activity through a weak reference, so it can still be collected.
 */
package com.q.a.a.a.view;

import android.app.Activity;

public class ActivityRef extends WeakRef<Activity> {

    public ActivityRef(Activity ref) {
        super(ref);
    }

}
