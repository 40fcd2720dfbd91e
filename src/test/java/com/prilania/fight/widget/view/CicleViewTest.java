/*
 * Renders CicleView into a 100 by 100 bitmap with native graphics and samples pixels to check
 * three things. The circle is filled with the colour and radius given in XML, a colour change is
 * drawn, and the default is white with a 10 px radius.
 */
package com.prilania.fight.widget.view;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.View;
import com.prilania.fight.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** CicleView draws a filled circle in its XML colour and radius, white 10 px by default. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CicleViewTest {
    @Test
    public void drawsCircleFromAttributes() {
        var v = new CicleView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleColor, "#FF0000").addAttribute(R.attr.circleRadius, "20px").build());
        circle(v, Color.RED, 20);
        v.setColor(Color.BLUE);
        // setColor must invalidate the view so that it is redrawn.
        assertTrue(v.isDirty());
        circle(v, Color.BLUE, 20);
        circle(new CicleView(RuntimeEnvironment.getApplication()), Color.WHITE, 10);
    }

    private static void circle(View v, int color, int r) {
        var spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        v.measure(spec, spec);
        v.layout(0, 0, 100, 100);
        var b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // The centre is (50, 50); points 2 px inside the edge, to the right and above, must have
        // the colour, and points 2 px outside must stay transparent. For r = 20 that is (68,50)
        // and (50,32) inside, and (72,50) and (50,28) outside.
        int[] px = {b.getPixel(50, 50), b.getPixel(48 + r, 50), b.getPixel(50, 52 - r), b.getPixel(52 + r, 50), b.getPixel(50, 48 - r)};
        assertArrayEquals(new int[] {color, color, color, 0, 0}, px);
    }
}
