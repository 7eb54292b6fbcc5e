/*
 * Android activity whose only work on creation is to show the startuppage layout.
 */
package bft.ubase.mobile;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: shows the start page. */
public class StartupPage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startuppage);
    }
}
