/*
 * Declares a package-private class with no members.
 */
package com.dallatix.simplr.ui.view;

final class OnlineStatusMapping {
}
