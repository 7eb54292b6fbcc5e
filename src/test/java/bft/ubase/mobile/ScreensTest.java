/*
 * Inflates every layout in R.layout inside a started StartupPage and checks that it contains each
 * id declared by the nested R class that owns it. A nested class owns the layout named by its
 * lowercased simple name, unless LAYOUT_OF maps the name to a different layout. Layouts with no
 * owner only record which R.id ids they contain, and every R.id id must turn up in at least one of
 * them.
 */
package bft.ubase.mobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final Map<String, String> LAYOUT_OF = Map.of(
            "MainGrid", "mainheader", "SitiOfflinePage", "sitipageoffline", "overflow", "main_activity_actions");

    @Test
    public void everyLayoutInflatesWithTheViewsOfItsClass() throws IllegalAccessException {
        Activity activity = Robolectric.buildActivity(StartupPage.class).setup().get();
        Map<String, Class<?>> owners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String name = type.getSimpleName();
            // For example, StartupPage maps to startuppage, while MainGrid maps to mainheader
            // through LAYOUT_OF.
            owners.put(LAYOUT_OF.getOrDefault(name, name.toLowerCase()), type);
        }
        Set<Integer> sharedIds = new HashSet<>();
        for (Field layout : R.layout.class.getDeclaredFields()) {
            int id = layout.getInt(null);
            Class<?> owner = owners.get(layout.getName());
            // Menu resources cannot be inflated as views, so they are loaded into a throwaway
            // PopupMenu's Menu, and each item id is looked up there instead.
            if (owner == R.menu.class || owner == R.overflow.class) {
                Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
                activity.getMenuInflater().inflate(id, menu);
                for (Field item : owner.getDeclaredFields()) {
                    assertNotNull(layout.getName() + " " + item.getName(), menu.findItem(item.getInt(null)));
                }
                continue;
            }
            View root = LayoutInflater.from(activity).inflate(id, null);
            if (owner == null) {
                for (Field shared : R.id.class.getDeclaredFields()) {
                    if (root.findViewById(shared.getInt(null)) != null) sharedIds.add(shared.getInt(null));
                }
                continue;
            }
            for (Field view : owner.getDeclaredFields()) {
                assertNotNull(layout.getName() + " " + view.getName(), root.findViewById(view.getInt(null)));
            }
        }
        // Fails on any R.id id that no ownerless layout contained, even if a layout with an owner
        // has it.
        for (Field shared : R.id.class.getDeclaredFields()) {
            assertTrue("R.id." + shared.getName(), sharedIds.contains(shared.getInt(null)));
        }
    }
}
