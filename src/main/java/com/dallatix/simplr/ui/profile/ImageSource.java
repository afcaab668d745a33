/*
 * Names three kinds of image source: ALBUM, AVATAR and URL.
 */
package com.dallatix.simplr.ui.profile;

enum ImageSource {
    ALBUM,
    AVATAR,
    URL
}
