/*
 * Callback that receives the Integer value picked in GenderBirthYearPickerFragment.
 */
package com.dallatix.simplr.ui.fragment;

public interface ValueListener

{

    void onValue(Integer value);

}
