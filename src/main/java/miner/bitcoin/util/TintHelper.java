/*
 * Builds a state-list drawable that shows one drawable in two colours and switches between them on
 * the selected state.
 */
package miner.bitcoin.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class TintHelper {

    // The drawable in the normal colour, and in the selected colour while its view is selected
    public static Drawable tint(Drawable drawable, int normalColor, int selectedColor) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, tinted(drawable, selectedColor));
        // The empty state set matches every state. It must come after the selected entry, because
        // a StateListDrawable uses the first entry that matches.
        states.addState(new int[0], tinted(drawable, normalColor));
        return states;
    }

    private static Drawable tinted(Drawable drawable, int color) {
        // newDrawable().mutate() gives each copy its own state, so the colour filter on one copy
        // does not reach the other copy or the caller's drawable.
        Drawable copy = drawable.getConstantState().newDrawable().mutate();
        copy.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return copy;
    }
}
