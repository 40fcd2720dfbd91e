/*
 * Seeds the article table from the articles asset through OneMainFragmentTest's helpers. It then
 * types queries into the search screen and compares the texts in its list with the titles that
 * contain the query. reset reuses that test's reset, so the database singleton does not carry over
 * between tests. A blank query must show a toast, open no dialog and leave the earlier results in
 * place.
 */
package com.prilania.fight.ui.mime.search;

import static com.prilania.fight.ui.mime.main.fra.OneMainFragmentTest.*;
import static org.junit.Assert.*;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.fight.*;
import com.prilania.fight.ui.mime.main.fra.OneMainFragmentTest;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

/** Search lists the articles whose title holds the text; blank queries nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchActivityTest {
    private SearchActivity a;
    private RecyclerView ry;

    @Before
    public void reset() throws Exception {
        new OneMainFragmentTest().reset();
    }

    @Test
    public void searchListsMatchesOnly() throws Exception {
        var all = articles();
        // Inserts off the main thread through bg.
        bg(() -> { dao().insert(all); return null; });
        a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ry = a.findViewById(R.id.ry);
        var want = new ArrayList<String>();
        // Each match contributes its title and then its description, in the order the rows show
        // them.
        for (var e : all) if (e.getTitle().contains("鸡的")) want.addAll(List.of(e.getTitle(), e.getDesc()));
        assertEquals(want, search("鸡的"));
        // Counts the dialogs shown so far, to check that the blank query opens none.
        int shown = ShadowDialog.getShownDialogs().size();
        search("  ");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(want, Screens.texts(ry));
        // A query that no title contains empties the list.
        assertEquals(List.of(), search("不存在"));
        a.findViewById(R.id.tv_cancle).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Types the text, triggers the search action and waits until the latest dialog is hidden, then
     * returns every text in the list.
     */
    private List<String> search(String text) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return Screens.texts(ry);
    }
}
