package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertTrue;

import android.view.View;

/** Checks that a screen's content shows below its included toolbar. */
public final class ToolbarLayout {
    private ToolbarLayout() {
    }

    /** The view has height, lies below the toolbar and ends inside the window. */
    public static void assertBelowToolbar(View bar, View v) {
        int[] b = new int[2], at = new int[2];
        bar.getLocationInWindow(b);
        v.getLocationInWindow(at);
        assertTrue(v.getHeight() > 0 && at[1] >= b[1] + bar.getHeight()
                && at[1] + v.getHeight() <= v.getRootView().getHeight());
    }
}
