/*
 * An EditText for numbers that accepts at most four characters. After each text change it calls
 * onInput, and then, when the text holds exactly four characters, onSucess with the text.
 */
package com.example.com.fangzhi.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Four-digit code input: every change is reported through onInput, and the full code through
 * onSucess once the fourth digit is typed.
 */
public class PhoneCode extends EditText {
    private static final int LENGTH = 4;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps typed and pasted text at 4, so the == LENGTH test is the only
        // completion case.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener == null) return;
                // Runs on deletions as well: going from '1234' back to '123' calls only onInput,
                // while going from '123' to '1234' calls onInput, then onSucess('1234').
                onInputListener.onInput();
                if (s.length() == LENGTH) onInputListener.onSucess(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public String getPhoneCode() {
        return getText().toString();
    }
}
