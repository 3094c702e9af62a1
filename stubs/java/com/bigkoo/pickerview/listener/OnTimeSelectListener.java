// Stands in for the unserved Android-PickerView library (com.contrarywind): the date-time picker's callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * Called with the picked date and time and the view the picker was shown for.
     */
    void onTimeSelect(Date date, View v);
}
