/*
 * Declares a public final class with no members.
 */
package com.dallatix.simplr.ui.view;

public final class UiConstants {
}
