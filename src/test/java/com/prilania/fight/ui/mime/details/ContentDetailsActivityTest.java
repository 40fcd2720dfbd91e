/*
 * Opens ContentDetailsActivity with the first article passed as the "knowledge" extra, then checks
 * the first four texts on screen. It also checks that each laid-out row shows either an image or
 * text, depending on its content entry. Clicking a text row must not open the image viewer;
 * clicking an image row must show an ImageExhibitionDialog.
 */
package com.prilania.fight.ui.mime.details;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.*;
import com.prilania.fight.entitys.ContentEntity;
import com.prilania.fight.ui.mime.main.fra.OneMainFragmentTest;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Details show the article and image rows; only image rows open the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContentDetailsActivityTest {
    @Test
    public void showsArticleAndOpensImagesOnly() throws Exception {
        var info = OneMainFragmentTest.articles().get(0);
        var content = info.getContent();
        // The article goes in as a Serializable extra, the same way another screen would pass it.
        var a = Robolectric.buildActivity(ContentDetailsActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), ContentDetailsActivity.class).putExtra("knowledge", info)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // More than one child is needed so the loop below can meet both a text row and an image
        // row.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == content.size() && list.getChildCount() > 1);
        // The screen's texts start with "返回", then the title twice, then the description, in
        // layout order.
        assertEquals(java.util.List.of("返回", info.getTitle(), info.getTitle(), info.getDesc()),
                Screens.texts(a.getWindow().getDecorView()).subList(0, 4));
        View text = null, image = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            var row = list.getChildAt(i);
            // Maps each visible row to its content entry by adapter position, because laid-out
            // children need not start at position 0.
            var c = content.get(list.getChildAdapterPosition(row));
            TextView con = row.findViewById(R.id.tv_con);
            // A row is an image row only when type is "2" and ct starts with "http"; any other
            // entry is shown as text.
            var img = "2".equals(c.getType()) && c.getCt().startsWith("http");
            assertEquals(img, row.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
            // An image row hides tv_con (GONE) and shows iv_img; a text row does the reverse and
            // shows ct as its text.
            assertEquals(img, con.getVisibility() == View.GONE);
            if (img) image = row;
            else { text = row; assertEquals(c.getCt(), con.getText().toString()); }
        }
        text.performClick();
        // The latest dialog after a text-row click must not be the image viewer.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ImageExhibitionDialog);
        image.performClick();
        var d = ShadowDialog.getLatestDialog();
        // The viewer must be both created and showing after an image-row click.
        assertTrue(d instanceof ImageExhibitionDialog && d.isShowing());
    }
}
