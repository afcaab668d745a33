package com.dallatix.simplr.ui.setting;

/**
 * Passed to WebViewActivity under the extra key com.dallatix.simplr.EXTRA_PRESET.
 */
public enum WebViewPreset {
    PRESET_LICENSE,
    PRESET_INTRODUCTION,
    PRESET_Q_A
}
