/*
 * Runs a request through the registered interceptors in insertion order, each handing off through
 * InterceptorCallback, and calls the subclass's handleInternal only after the last one passes it
 * on. An interrupt anywhere ends the chain: it is logged and reported to the caller's callback as
 * onInterrupt.
 */
package top.ss007.router.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import top.ss007.router.utils.SLogger;

/**
 * 处理 uri 请求：依次执行拦截器，全部放行后交给 handleInternal
 */
public abstract class UriHandler {

    private static final String TAG = "UriHandler";

    private final List<UriInterceptor> mInterceptors = new ArrayList<>();

    /**
     * 添加拦截器到拦截链末尾
     */
    public UriHandler addInterceptor(@NonNull UriInterceptor interceptor) {
        mInterceptors.add(interceptor);
        return this;
    }

    /**
     * 处理请求
     *
     * @param request 请求体
     * @param callback 回调，可为 null
     */
    public void handle(@NonNull UriRequest request, NavCallback callback) {
        // A no-op callback replaces null so interceptors and handleInternal never need null
        // checks.
        if (callback == null) {
            callback = new NavCallbackSkeleton() {
                @Override
                public void onArrival(UriRequest request) {}
            };
        }
        next(0, request, callback);
    }

    /**
     * Recursive step where index is the next interceptor to run; with no interceptors, index 0
     * equals size and handleInternal runs at once.
     */
    private void next(final int index, UriRequest request, final NavCallback callback) {
        if (index == mInterceptors.size()) {
            handleInternal(request, callback);
            return;
        }
        // Each interceptor must call onNext or onInterrupt; if it calls neither, the request stops
        // here and the callback never fires.
        mInterceptors.get(index).intercept(request, new InterceptorCallback() {
            @Override
            public void onNext(UriRequest request) {
                // The request passed to onNext, which an interceptor may replace, is the one later
                // steps see.
                next(index + 1, request, callback);
            }

            @Override
            public void onInterrupt(Throwable e) {
                SLogger.error(TAG, "interceptor interrupted", e);
                // Reports the request given to this step, not any replacement the interceptor
                // built.
                callback.onInterrupt(request);
            }
        });
    }

    /**
     * 拦截器全部放行后处理请求
     *
     * @param request 请求体
     * @param callback 回调，不为 null
     */
    protected abstract void handleInternal(@NonNull UriRequest request, @NonNull NavCallback callback);
}
