/*
 * Watches an EditText and trims its text back whenever the weighted length exceeds maxLength,
 * removing characters just before the cursor. Characters with codes 1 to 126 weigh half, all
 * others weigh one, and the total is rounded.
 */
package com.dallatix.simplr.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextLengthLimiter implements TextWatcher {
	private EditText editText;
	private long maxLength = 0;

	public TextLengthLimiter(EditText editText, int maxLen) {
		this.editText = editText;
		this.maxLength = maxLen;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		int selectionStart = editText.getSelectionStart();
		int selectionEnd = editText.getSelectionEnd();

		// 先去掉监听器，否则会出现栈溢出
		editText.removeTextChangedListener(this);

		// Example with maxLength 2: "abcd" weighs 2.0 and stays, while typing "e" at the end gives
		// 2.5, which rounds up to 3, so the e before the cursor is deleted. With the cursor at 0,
		// characters come off the end instead.
		while (calculateLength(s.toString()) > maxLength) {
			if (selectionStart > 0) {
				s.delete(selectionStart - 1, selectionStart); // 删除多余输入的字（不会显示出来）
				--selectionStart;
				--selectionEnd;
			} else {
				s.delete(s.length() - 1, s.length());
			}
		}
		// Puts the caret at the adjusted start, collapsing any selection.
		editText.setSelection(selectionStart);

		// 恢复监听器
		editText.addTextChangedListener(this);
	}

	private double calculateLength(CharSequence c) {
		double len = 0;
		for (int i = 0; i < c.length(); i++) {
			int tmp = (int) c.charAt(i);
			if (tmp > 0 && tmp < 127) {
				len += 0.5;
			} else {
				len++;
			}
		}
		// Math.round rounds halves up, so an odd count of half-weight characters adds one extra
		// half.
		return Math.round(len);
	}
}
