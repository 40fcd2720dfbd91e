/*
 * Draws a filled circle of a set color and radius at the center of the view. The constructors read
 * the color and radius from layout attributes, draw paints the circle over the normal view
 * content, and setColor swaps the color and asks for a redraw.
 */
package com.prilania.fight.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.fight.R;

public class CicleView extends View {
    private Paint paint;
    private int mColor = Color.WHITE;
    private int  radius = 10;

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public CicleView(Context context) {
        this(context,null);
        init(context,null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Absent attributes keep white and 10 px.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = arr.getColor(R.styleable.Cicle_View_circleColor, mColor);
        // The dimension is truncated to whole pixels, so 10.6 px becomes a radius of 10.
        radius = arr.getDimensionPixelOffset(R.styleable.Cicle_View_circleRadius,radius);
        arr.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);// 填充
        paint.setStrokeWidth(8.0f);// 线宽
        // The center uses integer division, so a width of 101 puts the center at x = 50.
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius, paint);

    }

    public void setColor(int mColor) {
        this.mColor = mColor;
        // invalidate makes the view draw again, so the new color shows on the next frame.
        invalidate();
    }
}
