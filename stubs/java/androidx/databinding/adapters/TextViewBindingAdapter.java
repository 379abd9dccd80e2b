/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding adapters library),
 * written from the callers in this project: setText for android:text, which leaves the view alone when the
 * text would not change (so a cursor or selection is not reset), and otherwise sets it.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
