/*
 * Checks that every layout XML under src/main/res/layout inflates. Each file name is mapped to its
 * R.layout field by reflection. Each layout is inflated against a detached FrameLayout parent, so
 * its layout params are resolved without attaching it.
 */
package com.fenrebex.mipeinheui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ResourcesTest extends ShopTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // A support FragmentActivity inflates the <fragment> of the chat screen too.
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).create().get().getLayoutInflater();
        String[] layouts = new File("src/main/res/layout").list();
        // The path is relative to the working directory. Requiring more than 70 files makes a
        // wrong or partial listing fail instead of passing with few inflations.
        assertTrue(layouts.length > 70);
        for (String file : layouts) {
            String name = file.replace(".xml", "");
            // A file without a matching R.layout field throws NoSuchFieldException here, failing
            // the test.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                assertNotNull(inflater.inflate(id, new FrameLayout(inflater.getContext()), false));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
