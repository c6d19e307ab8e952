/*
 * Checks that the static ad helper alternates. With the flag clear, a call loads and sets the
 * flag. With it set, a call shows the ad and clears the flag, and the idled dismissal loads again.
 */
package com.norvano.projector.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddOptimizationTest {

    @Test
    public void firstCallLoadsLaterCallShowsAndDismissalLoadsTheNext() {
        AddOptimization.AddLoadedFlag = false;
        // Built only for its effect on static state before the static calls; the instance is
        // discarded.
        new AddOptimization(RuntimeEnvironment.getApplication());

        AddOptimization.loadADAudiounce();
        assertTrue(AddOptimization.AddLoadedFlag);
        shadowOf(Looper.getMainLooper()).idle();

        AddOptimization.loadADAudiounce();
        assertFalse(AddOptimization.AddLoadedFlag);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AddOptimization.AddLoadedFlag);

        AddOptimization.loadADAudiounce();
        assertFalse(AddOptimization.AddLoadedFlag);
    }
}
