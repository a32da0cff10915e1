package com.zenlevio.medicalrecords;

import androidx.core.content.FileProvider;

import com.zenlevio.medicalrecords.database.AppDatabase;

import java.lang.reflect.Field;
import java.util.Map;

/** Shared test helpers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Static fields outlive a test in Robolectric's sandbox while the app's files are wiped, so
     * every test that drives the app ends here: the database is closed and its singleton cleared,
     * and FileProvider forgets the roots it cached inside the test's data folder.
     */
    public static void resetAppState() {
        try {
            Field field = AppDatabase.class.getDeclaredField("instance");
            field.setAccessible(true);
            AppDatabase db = (AppDatabase) field.get(null);
            if (db != null) {
                db.close();
            }
            field.set(null, null);
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
