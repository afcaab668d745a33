/*
 * Text helpers for chat: a catalog caption from string resources, a one-line debug dump of a
 * message, a width-limited title, an order-independent hash of two strings and a char-range
 * appender. pairHash delegates to sortedHash, which finishes with HashUtil.shortHash.
 */
package com.dallatix.simplr.util;

import android.content.Context;

import com.avos.avoscloud.AVMessage;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.InterviewQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextUtil {
	public static String getCatalogText(Context context,
			InterviewQuestion iq, boolean includingHash) {
		String text = null;
		String catName = null;
		if (includingHash) {
			text = context.getResources().getString(
					R.string.chat_preface_catalog_up_enabled);
		} else {
			text = context.getResources().getString(
					R.string.chat_preface_catalog_down_disabled);
		}
		catName = iq.getCatalog().toString();
		if (catName != null) {
			// Replaces every occurrence of the literal word catalog in the resource text.
			text = text.replace("catalog", catName);
		} else {
			// This fallback ignores includingHash.
			text = context.getResources().getString(R.string.default_catalog);
		}
		return text;
	}

	public static String describeMessage(AVMessage msg) {
		StringBuilder sb = new StringBuilder();
		sb.append("avMsg message=").append(msg.getMessage());
		sb.append(" timestamp=").append(msg.getTimestamp());
		sb.append(" toPeerIds=").append(msg.getToPeerIds());
		sb.append(" fromPeerId=").append(msg.getFromPeerId());
		sb.append(" receiptTs=").append(msg.getReceiptTimestamp());
		sb.append(" groupId=").append(msg.getGroupId());
		sb.append(" isRequestReceipt=").append(msg.isRequestReceipt());
		return sb.toString();
	}

	public static String ellipsize(String title) {
		char[] chars = title.toCharArray();
		int length = 0;
		for (int i = 0; i < chars.length; ++i) {
			// Characters that do not fit in a byte count double
			if ((char) (byte) chars[i] != chars[i]) {
				length += 2;
			} else {
				length += 1;
			}
			// Cuts once the running width passes 28. E.g. 27 ASCII letters then a wide char reach
			// 29, so end drops back and the wide char is cut; 28 letters then a wide char reach 30
			// and the wide char is kept. Titles of width 28 or less return unchanged.
			if (length > 28) {
				int end = i + 1;
				if ((char) (byte) chars[i] != chars[i] && (length == 29)) {
					--end;
				}
				title = String.valueOf(chars, 0, end) + "...";
				break;
			}
		}
		return title;
	}

	public static String pairHash(String content1, String content2) {
		List<String> hashNames = new ArrayList<String>();
		hashNames.add(content1);
		hashNames.add(content2);

		// Sorting makes pairHash(a, b) equal pairHash(b, a); e.g. "x" and "a" both hash the joined
		// text "a:x".
		return sortedHash(hashNames);
	}

	private static String sortedHash(List<String> names) {
		Collections.sort(names);

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.size(); ++i) {
			if (i != 0) {
				sb.append(":");
			}
			sb.append(names.get(i));
		}

		return HashUtil.shortHash(sb.toString());
	}

	/**
	 * Appends char values from start inclusive to end exclusive, so 97 to 100 gives "abc"; nothing
	 * is appended when end <= start.
	 */
	public static void appendCharRange(StringBuilder sb, int start, int end) {
		for (; start < end; ++start) {
			sb.append((char) start);
		}
	}
}
