/*
 * Checks that Caches keeps string values in the app package's SharedPreferences file, so that a
 * fresh Caches over the same application sees what another instance wrote, removed or cleared.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {

    @Test
    public void keepsValuesInThePackagesPreferencesFile() {
        Application app = RuntimeEnvironment.getApplication();
        Caches caches = new Caches(app);
        // A missing key yields the given default, and haskey reports it as absent.
        assertEquals("none", caches.get("level", "none"));
        assertFalse(caches.haskey("level"));

        caches.put("level", "7");
        caches.put("coins", "30");
        assertEquals("7", caches.get("level", "none"));
        assertTrue(caches.haskey("level"));
        // Reads the preference file directly to show that put stores the value as a plain string
        // under the same key.
        assertEquals("7", app.getSharedPreferences("com.shouyo.xzdld", 0).getString("level", null));
        Map<String, String> both = new HashMap<>();
        both.put("level", "7");
        both.put("coins", "30");
        assertEquals(both, caches.getAll());

        caches.remove("level");
        assertFalse(caches.haskey("level"));
        // A second instance over the same application sees the removal and the value that remains.
        assertEquals(Collections.singletonMap("coins", "30"), new Caches(app).getAll());

        // After clear, getAll returns an empty map.
        caches.clear();
        assertTrue(caches.getAll().isEmpty());
    }
}
