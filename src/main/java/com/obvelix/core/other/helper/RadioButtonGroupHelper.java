/*
 * Each button gets a listener that, on becoming checked, unchecks every other button in the array
 * and then reports the checked button and its id to one optional listener. The helper installs its
 * own listeners, so any OnCheckedChangeListener already set on these buttons is replaced.
 */
package com.obvelix.core.other.helper;

import android.widget.CompoundButton;

/**
 * Makes buttons that are not in one RadioGroup exclusive: checking one unchecks the others.
 */
public class RadioButtonGroupHelper {

    private final CompoundButton[] mButtons;
    private OnCheckedChangeListener mListener;

    public RadioButtonGroupHelper(CompoundButton... buttons) {
        mButtons = buttons;
        for (CompoundButton button : buttons) {
            button.setOnCheckedChangeListener((view, isChecked) -> {
                // Unchecking the other buttons fires their listeners with false, and those calls
                // return here. That stops any recursion, and the outer listener hears only about
                // the newly checked button.
                if (!isChecked) {
                    return;
                }
                for (CompoundButton other : mButtons) {
                    if (other != view) {
                        other.setChecked(false);
                    }
                }
                if (mListener != null) {
                    // The checked button's view id is passed as checkedId.
                    mListener.onCheckedChanged(view, view.getId());
                }
            });
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton button, int checkedId);
    }
}
