/*
 * Checks by reflection that StringResources has exactly one public field per R.raw field, each
 * with the same name and int value as the generated id.
 */
package daily.quran;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class StringResourcesTest {

    @Test
    public void everyRawIdEqualsItsLiteral() throws Exception {
        assertEquals(R.raw.class.getFields().length, StringResources.class.getFields().length);
        for (Field field : StringResources.class.getFields()) {
            assertEquals(field.getName(), R.raw.class.getField(field.getName()).getInt(null), field.getInt(null));
        }
    }
}
