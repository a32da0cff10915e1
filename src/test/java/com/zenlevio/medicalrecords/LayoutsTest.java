/*
 * Inflates every layout file in the module's resource folder through DataBindingUtil inside a
 * Robolectric activity. For each layout whose text holds its binding tag, it runs the pending
 * bindings and reflects over the binding class to require that every instance View field was
 * filled. The other layouts are only inflated and counted as plain.
 */
package com.zenlevio.medicalrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout of the app inflates through its binding: a wrong root tag, binding tag, id or view
 * type fails in mapBindings or leaves a view field empty.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The relative path resolves against the working directory, so the test must run from the
        // module folder; otherwise listFiles returns null and the loop fails.
        File[] layouts = new File("src/main/res/layout").listFiles();
        int bound = 0;
        int plain = 0;
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            // Inflation above has already run for every file, so a plain layout is still checked
            // to inflate without error before it is skipped.
            if (!new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("layout/" + name + "_0")) {
                plain++;
                continue; // inflated directly, it has no binding
            }
            assertNotNull(name, binding);
            binding.executePendingBindings();
            // Walks from the concrete binding class up to ViewDataBinding, so View fields declared
            // in the generated subclass and in its parent are both checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            bound++;
        }
        assertEquals(layouts.length - plain, bound);
        // Pins the number of bound layouts, so adding a layout or dropping one's binding tag makes
        // this fail until the count is updated.
        assertEquals(77, bound);
    }
}
