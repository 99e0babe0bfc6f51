package com.velnora.clockme_in.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Edit text for an amount of money. The whole part of what is typed is shown with the grouping
 * separators of the locale set, a '.' one as ',' ('.' is the decimal point; readers strip ',').
 */
public class CurrencyEditText_New extends AppCompatEditText {
    private Locale locale = Locale.getDefault();
    private boolean formatting;

    public CurrencyEditText_New(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    setText(formatted);
                    setSelection(formatted.length());
                    formatting = false;
                }
            }
        });
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        if (getText() != null) {
            setText(getText().toString());
        }
    }

    private String plain(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c) || c == '.') {
                out.append(c);
            }
        }
        return out.toString();
    }

    private String format(String text) {
        String plain = plain(text);
        if (plain.isEmpty()) {
            return plain;
        }
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot).replace(".", "");
        NumberFormat grouping = NumberFormat.getIntegerInstance(locale);
        String formattedWhole = whole.isEmpty() ? "0" : grouping.format(Long.parseLong(whole)).replace('.', ',');
        return dot < 0 ? formattedWhole : formattedWhole + "." + fraction;
    }
}
