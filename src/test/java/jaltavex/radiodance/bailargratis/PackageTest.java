/*
 * Runs aapt on the built archive and checks that its text listing has a line for every generated R
 * field's id and name, and that it contains the C2D_MESSAGE permission string.
 */
package jaltavex.radiodance.bailargratis;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class PackageTest {
    @Test
    public void packageHoldsRAndPermission() throws Exception {
        String list = new String(new ProcessBuilder("aapt", "list", "-a", "target/app.ap_").start().getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields()) {
                // %08x zero-pads the id to eight hex digits, and the trailing colon keeps a name
                // such as icon from matching icon2.
                String entry = String.format("0x%08x %s:%s/%s:", f.getInt(null), R.class.getPackageName(), type.getSimpleName(), f.getName());
                assertTrue(entry, list.contains(entry));
            }
        assertTrue(list.contains('"' + Manifest.permission.C2D_MESSAGE + '"'));
    }
}
