package com.aries.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.aries.baseview.ISplashActivity;
import com.aries.bean.UpDateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflinePresenterTest {

    @Test
    public void noNetworkReportsNoNetAndSendsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        final List<String> calls = new ArrayList<>();
        SplashPresenter presenter = new SplashPresenter(context);
        presenter.attach(new ISplashActivity() {
            public void GetDataSuccess(UpDateBean body) { calls.add("success"); }
            public void requestFailture(String msg) { calls.add("failure"); }
            public void accountError() { calls.add("account"); }
            public void noNet() { calls.add("noNet"); }
            public void noData() { calls.add("noData"); }
        });

        presenter.doGetData("1.0.0", "device");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[noNet]", calls.toString());
    }
}
