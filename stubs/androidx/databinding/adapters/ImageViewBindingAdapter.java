// Stands in for the androidx data binding runtime (binding adapters library,
// androidx.databinding.adapters.ImageViewBindingAdapter); not served by the registry.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageViewBindingAdapter {
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
