// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker: hands on to the served country code
// picker of com.hbb20, which does the same work.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;

public class CountryCodePicker extends com.hbb20.CountryCodePicker {
    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
