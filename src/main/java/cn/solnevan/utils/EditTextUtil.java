/*
 * Checks whether a string looks like an email address, and limits an EditText to money amounts. It
 * sets the field's input type and length filter, then trims each edit in a text watcher. The
 * watcher runs after every change, including the changes it makes itself, so each branch leaves
 * text that the next pass accepts.
 */
package cn.solnevan.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input checks and filters for EditTexts.
 */
public class EditTextUtil {
    /**
     * The pattern is a local part, an @, a domain, then a dot and a final label of at least two
     * letters; the whole trimmed string must match.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    /**
     * Limits the field to money amounts: at most maxLength characters and, when decimals is true,
     * at most two digits after the point (else whole numbers only).
     */
    public static void keepTwoDecimals(final EditText editText, int maxLength, final boolean decimals) {
        editText.setInputType(decimals
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                : InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters already set on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int dot = text.indexOf('.');
                // In whole-number mode the point and everything after it are dropped, so "12.5"
                // becomes "12".
                if (!decimals && dot >= 0) {
                    s.delete(dot, s.length());
                } else if (dot >= 0 && text.length() - dot - 1 > 2) {
                    // With more than two digits after the point only two are kept, so "3.456"
                    // becomes "3.45".
                    s.delete(dot + 3, s.length());
                } else if (dot == 0) {
                    // A leading point gets a zero in front, so ".5" becomes "0.5".
                    s.insert(0, "0");
                }
            }
        });
    }
}
