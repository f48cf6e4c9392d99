/*
 * Feeds one CommonResponse with code 200 and null data through RxUtil.handleResult. The stream
 * must complete without an item or an error, since RxJava 2 does not allow null items.
 */
package com.ixsatra.app.util;

import com.ixsatra.app.http.response.CommonResponse;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

/** RxUtil.handleResult, which every request of the app goes through. */
public class RxUtilTest {

    /**
     * The response is wrapped in a one-item Flowable and subscribed to by a TestSubscriber.
     */
    private static TestSubscriber<String> handle(int code, String msg, String data) {
        CommonResponse<String> response = new CommonResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return Flowable.just(response).compose(RxUtil.<String>handleResult()).test();
    }

    @Test
    public void code200WithNullDataCompletesWithoutAnItem() {
        handle(200, "成功", null).assertNoValues().assertComplete().assertNoErrors();
    }
}
