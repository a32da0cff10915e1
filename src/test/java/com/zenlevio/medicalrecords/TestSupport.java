package com.zenlevio.medicalrecords;

import com.zenlevio.medicalrecords.database.AppDatabase;

import java.lang.reflect.Field;

/** Shared test helpers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Static fields outlive a test in Robolectric's sandbox while the app's files are wiped, so a
     * test that opened the database closes it and clears the singleton.
     */
    public static void resetDatabase() {
        try {
            Field field = AppDatabase.class.getDeclaredField("instance");
            field.setAccessible(true);
            AppDatabase db = (AppDatabase) field.get(null);
            if (db != null) {
                db.close();
            }
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
