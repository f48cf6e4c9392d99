/*
 * Two Flowable transformers for network calls: one moves subscription to the io scheduler and
 * delivery to the Android main thread, the other unwraps a CommonResponse into its data or an
 * ApiException. Because the thread helper has CommonResponse on both sides, it has to be composed
 * before handleResult.
 */
package com.ixsatra.app.util;

import com.ixsatra.app.http.exception.ApiException;
import com.ixsatra.app.http.response.CommonResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * description : Rx工具类
 */
public class RxUtil {

    /**
     * 统一线程处理：在io线程请求，在主线程回调
     */
    public static <T> FlowableTransformer<CommonResponse<T>, CommonResponse<T>> rxSchedulerHelper() {
        return new FlowableTransformer<CommonResponse<T>, CommonResponse<T>>() {
            @Override
            public Publisher<CommonResponse<T>> apply(Flowable<CommonResponse<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理：code为200时发出data(data为null时直接结束)，否则发出ApiException
     */
    public static <T> FlowableTransformer<CommonResponse<T>, T> handleResult() {
        return new FlowableTransformer<CommonResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<CommonResponse<T>> upstream) {
                return upstream.flatMap(new Function<CommonResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(CommonResponse<T> response) {
                        // Code 200 with data emits one item; 200 with null data completes without
                        // onNext; any other code, e.g. 501, becomes an ApiException carrying the
                        // response's msg and code.
                        if (response.getCode() == 200) {
                            return response.getData() != null ? Flowable.just(response.getData()) : Flowable.<T>empty();
                        }
                        return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                    }
                });
            }
        };
    }
}
