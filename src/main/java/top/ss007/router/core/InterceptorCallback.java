package top.ss007.router.core;

/**
 * 拦截回调
 */
public interface InterceptorCallback {

    /**
     * 拦截结束后调用，不再调用该方法，路由执行程序会被永久的终端执行
     */
    void onNext(UriRequest request);

    /**
     * 路由拦截器内部产生异常并且抛出后调用该方法
     */
    void onInterrupt(Throwable e);
}
