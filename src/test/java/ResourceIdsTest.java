/*
 * Reads every static field of three resource id classes by reflection and fails on any value that
 * is zero or repeats an earlier value in the same class.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {
    @Test
    public void everyIdIsSetAndDistinct() throws Exception {
        for (Class<?> c : new Class<?>[] {app.resources.DrawableIds.class,
                app.resources.LayoutIds.class, app.resources.StringIds.class}) {
            // A fresh set per class, so the same value in two different classes passes.
            Set<Integer> seen = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                int v = f.getInt(null);
                assertNotEquals(c.getSimpleName() + "." + f.getName(), 0, v);
                assertTrue(c.getSimpleName() + "." + f.getName() + " repeats", seen.add(v));
            }
        }
    }
}
