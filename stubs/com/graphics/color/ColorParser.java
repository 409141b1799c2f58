// Stands in for the colour-parsing library: empty or unreadable text gives white.
package com.graphics.color;

import android.graphics.Color;

public class ColorParser {
    public static int parse(String text) {
        try {
            return text == null || text.isEmpty() ? Color.WHITE : Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}
