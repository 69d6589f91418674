/*
 * A plain Button that ignores the library's custom styling attributes, which the real FancyButton
 * applies.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the styled button widget (no package serves it): a plain Button.
 */
public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
