/*
 * Checks how CommonSubscriber reports an IOException: a minimal IView counts endLoading calls, and
 * the test expects the network-error toast and exactly one endLoading.
 */
package com.ixsatra.app.http;

import com.ixsatra.app.base.IView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** The error branches not reached by the job tests (501 and server messages are, in the login and session tests). */
@RunWith(RobolectricTestRunner.class)
public class CommonSubscriberTest {

    /**
     * Incremented by the IView's endLoading, so the test can see how often loading was ended.
     */
    private int ended;

    private final IView view = new IView() {
        @Override
        public void startLoading() {
        }

        @Override
        public void endLoading() {
            ended++;
        }

        @Override
        public void showNoDataLayout() {
        }
    };

    /**
     * onNext is left empty because only the error path is checked; isFromMine is passed straight
     * to CommonSubscriber.
     */
    private CommonSubscriber<String> subscriber(boolean isFromMine) {
        return new CommonSubscriber<String>(view, isFromMine) {
            @Override
            public void onNext(String s) {
            }
        };
    }

    @Test
    public void networkErrorsGetTheNetworkMessage() {
        subscriber(false).onError(new IOException("Failed to connect to localhost/127.0.0.1:8090"));
        assertEquals("您的网络可能存在异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ended);
    }
}
