package com.ixsatra.app.util;

import com.ixsatra.app.http.exception.ApiException;
import com.ixsatra.app.http.response.CommonResponse;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;

/** RxUtil.handleResult, which every request of the app goes through. */
public class RxUtilTest {

    private static TestSubscriber<String> handle(int code, String msg, String data) {
        CommonResponse<String> response = new CommonResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return Flowable.just(response).compose(RxUtil.<String>handleResult()).test();
    }

    @Test
    public void successGivesTheDataNullDataCompletesAndOtherCodesFailWithTheirCodeAndMessage() {
        handle(200, "成功", "ok").assertValues("ok").assertComplete();
        handle(200, "成功", null).assertNoValues().assertComplete().assertNoErrors();

        TestSubscriber<String> failed = handle(400, "收藏的内容不存在", "ignored");
        failed.assertNoValues().assertError(ApiException.class);
        ApiException e = (ApiException) failed.errors().get(0);
        assertEquals(400, e.getErrCode());
        assertEquals("收藏的内容不存在", e.getMessage());
    }
}
