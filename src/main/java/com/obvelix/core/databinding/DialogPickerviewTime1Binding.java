/*
 * Binds the dialog_pickerview_time1 layout: a LinearLayout root with cancel and confirm text
 * views, a timepicker LinearLayout, and six WheelView fields for year, month, day, hour, minute
 * and second. Either inflate overload inflates the layout and passes the root to bind, which
 * resolves all nine children by id and throws on the first one absent. The fields are final and
 * set once in the private constructor, which only bind calls, so callers receive either a fully
 * populated binding or an exception.
 */
package com.obvelix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.R;
import com.obvelix.core.widget.wheelview.view.WheelView;

public final class DialogPickerviewTime1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    /**
     * Unlike the six wheel fields, this one is a container LinearLayout; the wheels are looked up
     * below the dialog root, not through this field.
     */
    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final WheelView year;

    private DialogPickerviewTime1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickerviewTime1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickerviewTime1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root proper layout params, and attachToRoot false
        // keeps the returned view the root itself so bind sees the expected LinearLayout.
        View root = inflater.inflate(R.layout.dialog_pickerview_time1, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so attaching needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickerviewTime1Binding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in alphabetical id order, from btn_cancel to year; id is overwritten at
        // each step so a break leaves it on the first missing view.
        missingId:
        {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }
            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }
            id = R.id.min;
            // The id named min is looked up like the others; its meaning comes from the layout,
            // not from this code.
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }
            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }
            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }
            id = R.id.timepicker;
            // The lookup is typed by assignment only, so a view with this id that is not a
            // LinearLayout would surface as a ClassCastException.
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }
            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }
            // rootView must itself be a LinearLayout or this cast throws ClassCastException.
            return new DialogPickerviewTime1Binding((LinearLayout) rootView, btnCancel, btnConfirm, day, hour, min, month, second, timepicker, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking the year wheel throws with a message ending in ":id/year",
        // once the eight earlier lookups have succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
