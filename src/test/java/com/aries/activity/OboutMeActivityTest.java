/*
 * Logs in a fixed uid, opens OboutMeActivity and waits until its list shows the two contact rows
 * served by the stub server.
 */
package com.aries.activity;

import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;

import com.aries.R;
import com.aries.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OboutMeActivityTest {

    @Test
    public void customerServiceListsServersContacts() throws Exception {
        TestSupport.startServer();
        TestSupport.logIn("100001");
        final OboutMeActivity kefu = Robolectric.buildActivity(OboutMeActivity.class).setup().get();
        // texts joins every visible non-empty TextView with '|', so this exact string also fixes
        // the row order and the values.
        waitFor(() -> texts(kefu.findViewById(R.id.listview)).equals("联系|客服QQ|800000001|联系|客服微信|reader_kefu|"));
    }
}
