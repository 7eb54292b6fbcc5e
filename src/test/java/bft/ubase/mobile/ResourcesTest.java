/*
 * Robolectric tests that every constant in the app's R classes resolves to a resource name built
 * from its own nested class and field name, and that a sample color, string and drawable load
 * through the application's Resources.
 */
package bft.ubase.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantNamesTheResourceOfItsClassAndField() throws IllegalAccessException {
        assertNamesOwnResources(R.class);
        // The support library's R is checked against this app's package name too, so its constants
        // must be ids of resources in this app.
        assertNamesOwnResources(android.support.v4.R.class);
    }

    private void assertNamesOwnResources(Class<?> r) throws IllegalAccessException {
        for (Class<?> type : r.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) continue; // Robolectric's own field in android.*
                // Each constant must resolve to package:type/entry, for example R.color.AliceBlue
                // to bft.ubase.mobile:color/AliceBlue; the failure message names the constant
                // being checked.
                assertEquals(r.getName() + "." + type.getSimpleName() + "." + field.getName(),
                        "bft.ubase.mobile:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void valuesLoad() {
        assertEquals(0xFFF0F8FF, resources.getColor(R.color.AliceBlue, null));
        assertEquals("Attivazione tempo scaduto", resources.getString(R.string.TestiAttivazioneTempoScaduto));
        assertNotNull(resources.getDrawable(R.drawable.bft, null));
    }
}
