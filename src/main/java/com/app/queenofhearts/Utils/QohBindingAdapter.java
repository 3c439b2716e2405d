/*
 * Helpers that set view properties: setWordFilter replaces every existing input filter on an
 * EditText with the one given and sets plain text input, and setHasFixSize forwards the flag to
 * the RecyclerView.
 */
package com.app.queenofhearts.Utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

public  class QohBindingAdapter {
    public static void setWordFilter(EditText view, InputFilter filter) {
        view.setFilters(new InputFilter[]{filter});
        view.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public static void setHasFixSize(RecyclerView recyclerView, boolean hasFixedSize) {
       recyclerView.setHasFixedSize(hasFixedSize);
    }
}
