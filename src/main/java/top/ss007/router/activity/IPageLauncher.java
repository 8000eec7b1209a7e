package top.ss007.router.activity;

import androidx.annotation.NonNull;

import top.ss007.router.core.NavCallback;
import top.ss007.router.core.UriRequest;

/**
 * Implementations get a non-null callback in both methods, so they can call it without a null
 * check.
 */
public interface IPageLauncher {
    /**
     * 当该路由uri合法时的调用
     *
     * @param request 请求体
     * @param callback 回调
     */
    void legalUriNav(UriRequest request, @NonNull NavCallback callback);

    /**
     * 该路由uri不合法的
     *
     * @param request 请求体
     * @param callback 回调
     */
    void illegalUriNav(UriRequest request, @NonNull NavCallback callback);
}
