// Stands in for the explanation hook; it does nothing.
package com.explanation.hook;

public class ExplanationHook {
    public static void onExplanation() {
    }
}
