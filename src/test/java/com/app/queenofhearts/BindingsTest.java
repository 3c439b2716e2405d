/*
 * Checks that data binding can build a binding for every layout registered in the generated
 * `DataBinderMapperImpl`, using a Robolectric activity as the inflation context. The mapper's
 * private layout table is read by reflection and walked entry by entry. For each layout, the test
 * checks three things: the tag lookup gives back the same id, the binding class name follows from
 * the layout name, and every public view or included-binding field is non-null, including inside
 * nested includes.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.activity.GetStartedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Locale;

/** Every layout the binding mapper knows inflates through DataBindingUtil into its binding with all views bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // A fully set-up activity supplies themed resources, so inflation and resource-name
        // lookups behave as in the running app.
        Activity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The layout table is private and static, so it is read by reflection with a null
        // receiver; renaming the field in the generated mapper breaks this line first.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Pins the number of mapped layouts, so adding or removing a bound layout requires
        // updating this count.
        assertEquals(30, lookup.size());

        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            // The mapper is keyed by tags of the form "layout/<name>_0", so a layout named
            // "list_row" must resolve from "layout/list_row_0" back to its own id.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));

            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder("com.app.queenofhearts.databinding.");
            // Builds the expected class name by capitalising each underscore-separated part, e.g.
            // "list_row" gives "ListRow", so the binding must be
            // "com.app.queenofhearts.databinding.ListRowBindingImpl".
            for (String part : name.split("_")) {
                expected.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
            }
            assertEquals(expected + "BindingImpl", binding.getClass().getName());
            assertViewsBound(name, binding);
        }
    }

    /**
     * Recursively asserts non-null public view fields, and descends into included bindings with a
     * dotted path such as "list_row.header" so a failure names the exact field.
     */
    private static void assertViewsBound(String name, ViewDataBinding binding) throws IllegalAccessException {
        assertNotNull(name, binding.getRoot());
        // `getFields` returns public fields, including inherited ones; fields that are neither
        // views nor bindings, such as variables, are skipped.
        for (Field field : binding.getClass().getFields()) {
            boolean view = View.class.isAssignableFrom(field.getType());
            boolean included = ViewDataBinding.class.isAssignableFrom(field.getType());
            if (!view && !included) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            if (included) {
                assertViewsBound(name + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }
}
