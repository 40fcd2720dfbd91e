/*
 * Checks that the VIP screen lists one product and that tapping it starts VipPayActivity with the
 * product's type and id. The pay page must show the price. Tapping pay must only show a progress
 * dialog, without starting any activity.
 */
package com.prilania.fight.ui.mime.vip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The product opens its pay page; pay only shows the loading dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VipActivityTest {
    @Test
    public void productOpensPayPage() {
        var vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView rv = vip.findViewById(R.id.rv_content);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The row's texts in layout order: id, name, type and two prices.
        assertEquals(java.util.List.of("1001", "月会员", "1", "18.0", "18.0"), Screens.texts(rv.getChildAt(0)));
        rv.getChildAt(0).performClick();
        var pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), pay.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1, pay.getIntExtra(VipPayActivity.VIP_TYPE, 0));
        assertEquals(1001, pay.getIntExtra(VipPayActivity.PRODUCT_ID, 0));
        var p = Robolectric.buildActivity(VipPayActivity.class, pay).setup().get();
        assertEquals("18.0", ((TextView) p.findViewById(R.id.tvPrice)).getText().toString());
        p.findViewById(R.id.tvPay).performClick();
        var d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ProgressDialog && d.isShowing());
        // Paying must not leave the page for another activity.
        assertNull(shadowOf(p).getNextStartedActivity());
    }
}
