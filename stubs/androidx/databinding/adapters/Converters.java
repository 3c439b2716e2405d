// Stands in for the androidx data binding runtime (binding adapters library,
// androidx.databinding.adapters.Converters); not served by the registry.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

import androidx.databinding.BindingConversion;

public class Converters {
    @BindingConversion
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
