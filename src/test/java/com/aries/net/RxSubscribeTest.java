/*
 * Checks how RxSubscribe's onError routes a failure to its callbacks. An anonymous subclass
 * records each callback as a string in calls, so both the order and the arguments are checked by
 * comparing one list string. The tests expect a CodeException message "code/text" to be split at
 * the slash. Code -1 calls _onAccountError before _onError with the text, any other code calls
 * only _onError, and a ConnectException gives the connect_timeout resource text.
 */
package com.aries.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.aries.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxSubscribeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private RxSubscribe<Object> subscriber() {
        return new RxSubscribe<Object>(context, false) {
            protected void _onNext(Object o) { calls.add("next"); }
            protected void _onNoData() { calls.add("noData"); }
            protected void _onError(String message) { calls.add("error:" + message); }
            protected void _onAccountError(int code) { calls.add("account:" + code); }
        };
    }

    @Test
    public void accountErrorCodeReachesAccountHandlerThenMessage() {
        subscriber().onError(new CodeException("-1/账号已在其他设备登录"));
        assertEquals("[account:-1, error:账号已在其他设备登录]", calls.toString());
    }

    @Test
    public void otherCodeShowsOnlyTheServersMessage() {
        subscriber().onError(new CodeException("0/密码错误"));
        assertEquals("[error:密码错误]", calls.toString());
    }

    @Test
    public void connectionFailureShowsTimeoutText() {
        subscriber().onError(new ConnectException("refused"));
        // The expected text is read from the same string resource, so the test keeps passing
        // whatever that resource says.
        assertEquals("[error:" + context.getString(R.string.connect_timeout) + "]", calls.toString());
    }
}
