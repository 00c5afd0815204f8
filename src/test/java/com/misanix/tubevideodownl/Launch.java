/*
 * Follows the launch chain: opens the launcher activity, lets two seconds of looper time pass and
 * prints its simple name. It then opens the next activity that one started, stopping at an
 * activity that starts none.
 */
package com.misanix.tubevideodownl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the launcher activity, then each one that the app starts. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.misanix.tubevideodownl");
        while (intent != null) {
            Activity activity = AppTest.open(intent);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            System.out.println(activity.getClass().getSimpleName());
            // getNextStartedActivity removes what it returns, and only one started intent is
            // followed per activity.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
