package com.aries.activity;

import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.aries.R;
import com.aries.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchRecordsKeywordAndListsMatchingArticles() throws Exception {
        TestSupport.startServer();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.tv_search).performClick();
        assertNull(TestSupport.nextStarted());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et)).setText("手机");
        search.findViewById(R.id.tv_search).performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(Search_ResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("手机", next.getStringExtra("Search_str"));
        final Search_ResultsActivity results = TestSupport.launch(next);
        waitFor(() -> texts(results.findViewById(R.id.recycler_view)).contains("新款手机续航测试结果出炉"));
        String shown = texts(results.findViewById(R.id.recycler_view));
        assertTrue(shown.contains("手机拍照的五个小技巧") && !shown.contains("夏季饮食注意事项"));

        final SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> texts(again.findViewById(R.id.listview)).equals("手机|"));
    }
}
