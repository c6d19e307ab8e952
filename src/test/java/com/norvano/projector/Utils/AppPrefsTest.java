/*
 * Checks that stored preference strings persist across AppPrefs instances and that the setters
 * write to separate keys.
 */
package com.norvano.projector.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void aValueSetIsReadBackAndAnUnsetOneReadsEmpty() {
        new AppPrefs(RuntimeEnvironment.getApplication()).setDownloadCNT("12");

        // A fresh instance reads 12, so the value was stored, not held in the first object.
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        assertEquals("12", prefs.getDownloadCNT());
        // A key never set reads as an empty string, not null.
        assertEquals("", prefs.getFileName());
    }

    @Test
    public void theRatingAndTutorialDialogFlagsAreKeptApart() {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        prefs.setisRatingDialog("no");
        prefs.setisTutorialDialog("yes");

        assertEquals("no", prefs.getisRatingDialog());
        assertEquals("yes", prefs.getisTutorialDialog());
    }
}
