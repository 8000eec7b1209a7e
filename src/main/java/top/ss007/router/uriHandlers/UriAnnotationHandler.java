/*
 * Resolves a request by exact match of its uri path against a table filled by the given
 * IUriAnnotationInit class, then asks the launcher to open the matched page or report an illegal
 * uri. The table is filled lazily: the first handleInternal triggers DefaultAnnotationLoader,
 * whose init calls register. If loading fails nothing is registered, and unmatched paths go to
 * illegalUriNav.
 */
package top.ss007.router.uriHandlers;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import top.ss007.router.activity.IPageLauncher;
import top.ss007.router.common.DefaultAnnotationLoader;
import top.ss007.router.common.IUriAnnotationInit;
import top.ss007.router.core.NavCallback;
import top.ss007.router.core.UriHandler;
import top.ss007.router.core.UriRequest;
import top.ss007.router.utils.LazyInitHelper;

/**
 * 按 uri 的 path 分发到 IUriAnnotationInit 注册的页面
 */
public class UriAnnotationHandler extends UriHandler {

    private final IPageLauncher mLauncher;
    private final Class<? extends IUriAnnotationInit> mInitClass;
    /**
     * Keyed by path only, so scheme, host and query are ignored; a second register for the same
     * path replaces the first.
     */
    private final Map<String, Class<?>> mRoutes = new HashMap<>();

    private final LazyInitHelper mInitHelper = new LazyInitHelper("UriAnnotationHandler") {
        @Override
        protected void doInit() {
            // Passes this handler so the init class can call register on it.
            DefaultAnnotationLoader.INSTANCE.load(UriAnnotationHandler.this, mInitClass);
        }
    };

    public UriAnnotationHandler(IPageLauncher launcher, Class<? extends IUriAnnotationInit> initClass) {
        mLauncher = launcher;
        mInitClass = initClass;
    }

    /**
     * 注册路由，由 IUriAnnotationInit.init 调用
     *
     * @param path uri 的 path，如 "/detail"
     * @param target 目标页面
     */
    public void register(String path, Class<?> target) {
        mRoutes.put(path, target);
    }

    @Override
    protected void handleInternal(@NonNull UriRequest request, @NonNull NavCallback callback) {
        // Loading happens here, after the interceptors have run, so an interrupted request never
        // triggers it.
        mInitHelper.ensureInit();
        Class<?> target = mRoutes.get(request.getUri().getPath());
        if (target != null) {
            request.setTarget(target);
            mLauncher.legalUriNav(request, callback);
        } else {
            mLauncher.illegalUriNav(request, callback);
        }
    }
}
