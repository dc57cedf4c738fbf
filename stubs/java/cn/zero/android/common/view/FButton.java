// Working replacement of cn.zero's FButton, written from the app's calls: the app only uses it as a
// plain Button (setText, setVisibility, click listeners), so it is a Button with the XML constructors.
package cn.zero.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FButton extends Button {

    public FButton(Context context) {
        super(context);
    }

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
