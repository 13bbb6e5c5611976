/*
 * Runs under Robolectric and uses reflection over the public fields of the drawable and dimen
 * resource classes to check that each id resolves, through the application's Resources, to a
 * resource of that type whose entry name matches the field name; a third test expects two fixed
 * ids to throw NotFoundException.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.mediarouter.R$drawable;
import com.google.android.material.R$dimen;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableFieldGivesItsDrawable() throws IllegalAccessException {
        for (Field field : R$drawable.class.getFields()) {
            // A null receiver suffices because the fields are static.
            int id = field.getInt(null);
            assertNotNull(field.getName(), resources.getDrawable(id, null));
            // Resource names take the form package:type/entry, so a suffix check matches the entry
            // without fixing the package.
            assertTrue(resources.getResourceName(id), resources.getResourceName(id).endsWith(":drawable/" + field.getName()));
        }
    }

    @Test
    public void everyDimenFieldGivesItsDimension() throws IllegalAccessException {
        for (Field field : R$dimen.class.getFields()) {
            int id = field.getInt(null);
            assertTrue(field.getName(), resources.getDimension(id) > 0);
            // The pixel offset truncates, so a 4.7 dimension must give 4.
            assertEquals(field.getName(), (int) resources.getDimension(id), resources.getDimensionPixelOffset(id));
            // The pixel size rounds, but any positive value yields at least one pixel, so 0.3
            // gives 1.
            assertTrue(field.getName(), resources.getDimensionPixelSize(id) >= 1);
            assertTrue(resources.getResourceName(id), resources.getResourceName(id).endsWith(":dimen/" + field.getName()));
        }
    }

    @Test
    public void anIdBetweenFieldsIsNotFound() {
        // The lambdas defer each call so that assertThrows can catch the exception.
        assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(2131230732, null));
        assertThrows(Resources.NotFoundException.class, () -> resources.getDimension(2131165269));
    }
}
