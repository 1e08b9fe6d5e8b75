// Stand-in for the stepper indicator library, which no registry serves: the app only declares a
// field of this type, so it is a plain view.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View {

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
