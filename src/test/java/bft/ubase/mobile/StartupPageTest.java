/*
 * Checks that the package's launch intent targets StartupPage, that launching it shows the lbl and
 * avvertenza views, and that the application label equals the ApplicationName string.
 */
package bft.ubase.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupPageTest {
    @Test
    public void launcherStartsStartupPageWithItsViewsAndLabel() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("bft.ubase.mobile");
        assertEquals(StartupPage.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through onCreate, so the startuppage layout is already set
        // before the views are looked up.
        StartupPage page = Robolectric.buildActivity(StartupPage.class, launch).setup().get();
        assertNotNull(page.findViewById(R.StartupPage.lbl));
        assertNotNull(page.findViewById(R.StartupPage.avvertenza));
        assertEquals(page.getString(R.string.ApplicationName),
                page.getApplicationInfo().loadLabel(page.getPackageManager()).toString());
    }
}
