package top.ss007.router.core;

/**
 * Per the docs, only one of onArrival and onInterrupt is called for a request.
 */
public interface NavCallback {
    /**
     * 路由到达之后调用
     *
     * 在上面调用了 {@link NavCallback#onInterrupt(UriRequest)} 方法之后，不再调用此方法
     */
    void onArrival(UriRequest request);

    /**
     * 路由中断之后调用，有此方法在线程中是必须调用的，这和拦截器的作用有关
     */
    void onInterrupt(UriRequest request);
}
