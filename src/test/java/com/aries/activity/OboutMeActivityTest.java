package com.aries.activity;

import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OboutMeActivityTest {

    @Test
    public void customerServiceListsServersContacts() throws Exception {
        TestSupport.startServer();
        SPUtil.getInstance().setString("user_uid", "100001");
        SPUtil.getInstance().setString("device_id", "dev-kefu");
        SPUtil.getInstance().setBoolean("is_login", true);
        final OboutMeActivity kefu = Robolectric.buildActivity(OboutMeActivity.class).setup().get();
        waitFor(() -> texts(kefu.findViewById(R.id.listview)).equals("联系|客服QQ|800000001|联系|客服微信|reader_kefu|"));
    }
}
